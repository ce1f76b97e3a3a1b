/*
 * Form for adding or editing a shipping address. When the launching bundle carries an "address"
 * entity, initData copies its location fields into this activity's public fields and prefills the
 * inputs; otherwise those fields keep their defaults for a new address. Two other screens feed
 * results back through onActivityResult: request code 0 fills the phone from a picked contact, and
 * request code 1 replaces the location with a place returned by AddressMapSelectActivity.
 * AddressAddViewModel receives this activity when it is constructed.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.RadioButton;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityAddressAddBinding;
import com.obrorex.dmmc.entity.AddressListEntity;
import com.obrorex.dmmc.vm.AddressAddViewModel;

/**
 * 新增/编辑收货地址
 */
public class AddressAddActivity extends BaseActivity<ActivityAddressAddBinding, AddressAddViewModel> {

    /**
     * Address being edited; null for a new address, in which case initData returns before touching
     * the form.
     */
    public AddressListEntity.DataBean dataBean;
    /**
     * Location state for the address being saved: set from dataBean when editing and overwritten
     * by a map pick. id stays empty for a new address.
     */
    public String province = "";
    public String city = "";
    public String ad = "";
    public String title = "";
    public double latitude;
    public double longitude;
    public int is_default = 0;
    public String id = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            dataBean = (AddressListEntity.DataBean) bundle.getSerializable("address");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address_add;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddressAddViewModel initViewModel() {
        return new AddressAddViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (dataBean == null) {
            return;
        }
        province = dataBean.getProvince();
        city = dataBean.getCity();
        ad = dataBean.getDistrict();
        latitude = dataBean.getLatitude();
        longitude = dataBean.getLongitude();
        is_default = dataBean.getIs_default();
        id = dataBean.getId();

        binding.etName.setText(dataBean.getReal_name());
        binding.etPhone.setText(dataBean.getPhone());
        binding.etAddress.setText(dataBean.getDistrict());
        binding.etDetail.setText(dataBean.getDetail());
        // Only 女士 is acted on; any other value leaves the radio group and viewModel.sex at their
        // layout and view-model defaults.
        if ("女士".equals(dataBean.getSex())) {
            binding.rbRight.setChecked(true);
            viewModel.sex = "女士";
        }
        // Checks the radio button whose text equals the saved label and copies that label to
        // viewModel.lable; if no text matches, nothing is checked.
        RadioButton[] labels = {binding.rb1, binding.rb2, binding.rb3, binding.rb4};
        for (RadioButton label : labels) {
            if (label.getText().toString().equals(dataBean.getLabel())) {
                label.setChecked(true);
                viewModel.lable = dataBean.getLabel();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Request code 0 is a contact pick; the phone is stored with spaces removed, e.g. "138
        // 0000 0000" becomes "13800000000".
        if (requestCode == 0 && data.getData() != null) {
            String phone = readContactPhone(data);
            if (phone != null) {
                binding.etPhone.setText(phone.replace(" ", ""));
            }
        } else if (requestCode == 1) {
            // Request code 1 reads the keys AddressMapSelectActivity.returnPlace writes; missing
            // coordinates default to 0, and only the title is shown in the address field.
            province = data.getStringExtra("province");
            city = data.getStringExtra("city");
            ad = data.getStringExtra("ad");
            title = data.getStringExtra("title");
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            binding.etAddress.setText(title);
        }
    }

    /**
     * Resolves the picked contact in two queries: first its _ID from the returned URI, then the
     * first phone-number row with that CONTACT_ID. Returns null if either query yields no row;
     * try-with-resources closes each cursor and skips a null one.
     */
    private String readContactPhone(Intent data) {
        String contactId = null;
        try (Cursor cursor = getContentResolver().query(data.getData(),
                new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactId = cursor.getString(0);
            }
        }
        if (contactId == null) {
            return null;
        }
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
