/*
 * Carries a message as an int id, two text fields and a payload object, and implements
 * Serializable. The shorter constructors set any text not given to "" and any payload not given to
 * null.
 */
package com.obrorex.dmmc.entity;

import java.io.Serializable;

public class MessageSocket implements Serializable {


    public int id;
    public String content1;
    public String content2;
    /**
     * Java serialization of the message succeeds only if this payload is null or itself
     * serializable.
     */
    public Object object;

    public MessageSocket(int id, String content1, String content2, Object object){
        this.id = id;
        this.content1 = content1;
        this.content2 = content2;
        this.object = object;
    }

    public MessageSocket(int id){
        this(id,"","",null);
    }

    public MessageSocket(int id,String content1,String content2){
        this(id,content1,content2,null);
    }

    public MessageSocket(int id,String content1,Object object){
        this(id,content1,"",object);
    }

    public MessageSocket(int id,Object object){
        this(id,"","",object);
    }
    public MessageSocket(int id,String content1){
        this(id,content1,"",null);
    }
}
