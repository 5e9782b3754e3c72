package com.tallavan.map.model;

/**
 * Address split into province, city, county and the remaining address line.
 */
public class FormatAddress {
    public String province; //省
    public String city; //市
    public String county; //区县
    public String address; //地址
}
