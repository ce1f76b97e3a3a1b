/*
 * Merges in the app package's own mapper so this app's layouts can be bound.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrorex.dmmc.DataBinderMapperImpl());
  }
}
