// Stand-in for the Baidu location SDK, which can't be had: one position fix and its address.
package com.baidu.location;

public class BDLocation {

    /** The street address of a fix. */
    public static class Address {
        public String address;
        public String province;
        public String city;
        public String district;
    }

    private final double latitude;
    private final double longitude;
    private final Address address = new Address();

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }
}
