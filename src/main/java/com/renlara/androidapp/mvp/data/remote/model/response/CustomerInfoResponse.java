/*
 * Holds the customer profile that Gson builds from a JSON response. It carries contact, licence
 * and alert-flag fields at the top level, a list of Vehicle entries that may each hold a Location,
 * and a list of emergency contacts typed by LoginResponse.EmergencyContact. Gson fills the private
 * fields by reflection through the @SerializedName keys, so the getters and setters serve only
 * code that reads or edits the object afterwards. No method validates or converts anything, and
 * each value is kept exactly as parsed. Fields typed Object take whatever shape Gson picks for
 * that JSON value, so readers must check the runtime type before casting.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson can use the implicit no-argument one, and any key missing
 * from the JSON leaves its field at null.
 */
public class CustomerInfoResponse {

    /**
     * Typed Object, so Gson stores a String for a JSON string, a Double for a number (7 becomes
     * 7.0), a Map for an object and null for a missing or null key; cast to String only after an
     * instanceof check.
     */
    @SerializedName("custFirstName")
    @Expose
    private Object custFirstName;
    @SerializedName("custLastName")
    @Expose
    private Object custLastName;
    /**
     * customerName is a separate key from custFirstName and custLastName, and no setter keeps them
     * in step, so changing one leaves the others as they were.
     */
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    /**
     * Typed Object like the name parts, so a numeric home phone would arrive as a Double such as
     * 4.2E9 rather than as digits; read it through instanceof before formatting.
     */
    @SerializedName("customerHomePhone")
    @Expose
    private Object customerHomePhone;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    /**
     * Gson matches keys case-sensitively, so the lower-case key customeremail2 must be kept
     * exactly in the annotation even if the field is renamed; this one is Object while
     * customeremail3 is String.
     */
    @SerializedName("customeremail2")
    @Expose
    private Object customeremail2;
    @SerializedName("customeremail3")
    @Expose
    private String customeremail3;
    @SerializedName("driverLicense")
    @Expose
    private String driverLicense;
    /**
     * Both licence dates are kept as raw text with no parsing here, so any comparison or expiry
     * check must parse them in the caller using the format the server sends.
     */
    @SerializedName("licenseIssueDate")
    @Expose
    private String licenseIssueDate;
    @SerializedName("licenseExpiryDate")
    @Expose
    private String licenseExpiryDate;
    /**
     * Held as a String, so any leading zeros or separators in the value survive unchanged.
     */
    @SerializedName("customerCNIC")
    @Expose
    private String customerCNIC;
    @SerializedName("customerHomeAddress")
    @Expose
    private String customerHomeAddress;
    /**
     * The alert flags are boxed Booleans: a missing key leaves null, and writing if
     * (getIgnitionOn()) then throws NullPointerException on auto-unboxing, whereas
     * Boolean.TRUE.equals(getIgnitionOn()) treats null as false.
     */
    @SerializedName("ignitionOn")
    @Expose
    private Boolean ignitionOn;
    /**
     * ignitionOff is stored independently of ignitionOn; nothing here forces them to be opposites,
     * so both can be true, false or null together.
     */
    @SerializedName("ignitionOff")
    @Expose
    private Boolean ignitionOff;
    @SerializedName("noGoArea")
    @Expose
    private Boolean noGoArea;
    @SerializedName("highRiskZone")
    @Expose
    private Boolean highRiskZone;
    @SerializedName("excessiveIdling")
    @Expose
    private Boolean excessiveIdling;
    @SerializedName("svrNightTimeActivity")
    @Expose
    private Boolean svrNightTimeActivity;
    @SerializedName("customerID")
    @Expose
    private String customerID;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The explicit null is only replaced when the JSON holds a vehicles array, so an absent key
     * gives null rather than an empty list and loops over getVehicles() need a null check.
     */
    @SerializedName("vehicles")
    @Expose
    private List<Vehicle> vehicles = null;
    /**
     * Reuses the nested EmergencyContact type from LoginResponse, so any change to that class also
     * changes how this list is parsed.
     */
    @SerializedName("emergencyContact")
    @Expose
    private List<LoginResponse.EmergencyContact> emergencyContact = null;

    /**
     * Returns the very list held in the field, not a copy, so adding or removing entries through
     * the result changes this object.
     */
    public List<LoginResponse.EmergencyContact> getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * Stores the reference as given, null included, with no defensive copy.
     */
    public void setEmergencyContact(List<LoginResponse.EmergencyContact> emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public Object getCustFirstName() {
        return custFirstName;
    }

    public void setCustFirstName(Object custFirstName) {
        this.custFirstName = custFirstName;
    }

    public Object getCustLastName() {
        return custLastName;
    }

    public void setCustLastName(Object custLastName) {
        this.custLastName = custLastName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Object getCustomerHomePhone() {
        return customerHomePhone;
    }

    public void setCustomerHomePhone(Object customerHomePhone) {
        this.customerHomePhone = customerHomePhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public Object getCustomeremail2() {
        return customeremail2;
    }

    public void setCustomeremail2(Object customeremail2) {
        this.customeremail2 = customeremail2;
    }

    public String getCustomeremail3() {
        return customeremail3;
    }

    public void setCustomeremail3(String customeremail3) {
        this.customeremail3 = customeremail3;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getLicenseIssueDate() {
        return licenseIssueDate;
    }

    public void setLicenseIssueDate(String licenseIssueDate) {
        this.licenseIssueDate = licenseIssueDate;
    }

    public String getLicenseExpiryDate() {
        return licenseExpiryDate;
    }

    public void setLicenseExpiryDate(String licenseExpiryDate) {
        this.licenseExpiryDate = licenseExpiryDate;
    }

    public String getCustomerCNIC() {
        return customerCNIC;
    }

    public void setCustomerCNIC(String customerCNIC) {
        this.customerCNIC = customerCNIC;
    }

    public String getCustomerHomeAddress() {
        return customerHomeAddress;
    }

    public void setCustomerHomeAddress(String customerHomeAddress) {
        this.customerHomeAddress = customerHomeAddress;
    }

    public Boolean getIgnitionOn() {
        return ignitionOn;
    }

    public void setIgnitionOn(Boolean ignitionOn) {
        this.ignitionOn = ignitionOn;
    }

    public Boolean getIgnitionOff() {
        return ignitionOff;
    }

    public void setIgnitionOff(Boolean ignitionOff) {
        this.ignitionOff = ignitionOff;
    }

    public Boolean getNoGoArea() {
        return noGoArea;
    }

    public void setNoGoArea(Boolean noGoArea) {
        this.noGoArea = noGoArea;
    }

    public Boolean getHighRiskZone() {
        return highRiskZone;
    }

    public void setHighRiskZone(Boolean highRiskZone) {
        this.highRiskZone = highRiskZone;
    }

    public Boolean getExcessiveIdling() {
        return excessiveIdling;
    }

    public void setExcessiveIdling(Boolean excessiveIdling) {
        this.excessiveIdling = excessiveIdling;
    }

    public Boolean getSvrNightTimeActivity() {
        return svrNightTimeActivity;
    }

    public void setSvrNightTimeActivity(Boolean svrNightTimeActivity) {
        this.svrNightTimeActivity = svrNightTimeActivity;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Same list instance as the field, possibly null when the payload had no vehicles.
     */
    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * A non-static inner class, so Java code creating one needs an enclosing response, as in
     * response.new Vehicle(); its many Object fields follow the same runtime-type rules as the
     * customer name fields.
     */
    public class Vehicle {

        @SerializedName("policy")
        @Expose
        private Object policy;
        @SerializedName("itemNum")
        @Expose
        private Object itemNum;
        @SerializedName("vehicleType")
        @Expose
        private String vehicleType;
        @SerializedName("registration")
        @Expose
        private String registration;
        @SerializedName("chassisNum")
        @Expose
        private String chassisNum;
        @SerializedName("engineNum")
        @Expose
        private String engineNum;
        @SerializedName("color")
        @Expose
        private Object color;
        @SerializedName("make")
        @Expose
        private String make;
        @SerializedName("model")
        @Expose
        private Object model;
        @SerializedName("power")
        @Expose
        private Object power;
        @SerializedName("bodyType")
        @Expose
        private Object bodyType;
        /**
         * itemGross and itemSumInsured are Object, so a JSON number such as 1500 arrives as the
         * Double 1500.0 and a quoted amount arrives as a String; callers must handle both.
         */
        @SerializedName("itemGross")
        @Expose
        private Object itemGross;
        @SerializedName("itemSumInsured")
        @Expose
        private Object itemSumInsured;
        @SerializedName("trackerName")
        @Expose
        private String trackerName;
        @SerializedName("assetId")
        @Expose
        private String assetId;
        @SerializedName("policyNumber")
        @Expose
        private String policyNumber;
        @SerializedName("clientCode")
        @Expose
        private String clientCode;
        /**
         * Gson reads this into an Integer, so a whole number such as 2 parses but a fractional
         * JSON value such as 2.5 makes parsing fail; statusCodeName is a separate key and is not
         * derived from this code.
         */
        @SerializedName("statusCode")
        @Expose
        private Integer statusCode;
        @SerializedName("statusCodeName")
        @Expose
        private String statusCodeName;
        /**
         * The key is spelled vehicaleName and must stay so in the annotation for Gson to match it.
         */
        @SerializedName("vehicaleName")
        @Expose
        private Object vehicaleName;
        @SerializedName("billingAccount")
        @Expose
        private Object billingAccount;
        @SerializedName("proposer")
        @Expose
        private Object proposer;
        @SerializedName("createdOn")
        @Expose
        private Object createdOn;
        @SerializedName("vehicleAutoNumber")
        @Expose
        private Object vehicleAutoNumber;
        /**
         * The JSON key m-Tage contains a hyphen, which a Java identifier cannot, so the annotation
         * is the only link between that key and mTage; the accessors are getMTage and setMTage.
         */
        @SerializedName("m-Tage")
        @Expose
        private String mTage;
        /**
         * Null when the vehicle object has no location key; otherwise Gson builds a Location from
         * the nested object.
         */
        @SerializedName("location")
        @Expose
        private Location location;

        public Object getPolicy() {
            return policy;
        }

        public void setPolicy(Object policy) {
            this.policy = policy;
        }

        public Object getItemNum() {
            return itemNum;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getRegistration() {
            return registration;
        }

        public void setRegistration(String registration) {
            this.registration = registration;
        }

        public String getChassisNum() {
            return chassisNum;
        }

        public void setChassisNum(String chassisNum) {
            this.chassisNum = chassisNum;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public Object getColor() {
            return color;
        }

        public void setColor(Object color) {
            this.color = color;
        }

        public String getMake() {
            return make;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public Object getPower() {
            return power;
        }

        public void setPower(Object power) {
            this.power = power;
        }

        public Object getBodyType() {
            return bodyType;
        }

        public void setBodyType(Object bodyType) {
            this.bodyType = bodyType;
        }

        public Object getItemGross() {
            return itemGross;
        }

        public void setItemGross(Object itemGross) {
            this.itemGross = itemGross;
        }

        public Object getItemSumInsured() {
            return itemSumInsured;
        }

        public void setItemSumInsured(Object itemSumInsured) {
            this.itemSumInsured = itemSumInsured;
        }

        public String getTrackerName() {
            return trackerName;
        }

        public void setTrackerName(String trackerName) {
            this.trackerName = trackerName;
        }

        public String getAssetId() {
            return assetId;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public String getStatusCodeName() {
            return statusCodeName;
        }

        public void setStatusCodeName(String statusCodeName) {
            this.statusCodeName = statusCodeName;
        }

        public Object getVehicaleName() {
            return vehicaleName;
        }

        public void setVehicaleName(Object vehicaleName) {
            this.vehicaleName = vehicaleName;
        }

        public Object getBillingAccount() {
            return billingAccount;
        }

        public void setBillingAccount(Object billingAccount) {
            this.billingAccount = billingAccount;
        }

        public Object getProposer() {
            return proposer;
        }

        public void setProposer(Object proposer) {
            this.proposer = proposer;
        }

        public Object getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Object createdOn) {
            this.createdOn = createdOn;
        }

        public Object getVehicleAutoNumber() {
            return vehicleAutoNumber;
        }

        public void setVehicleAutoNumber(Object vehicleAutoNumber) {
            this.vehicleAutoNumber = vehicleAutoNumber;
        }

        public String getMTage() {
            return mTage;
        }

        public void setMTage(String mTage) {
            this.mTage = mTage;
        }

        /**
         * Chaining getLocation().getLat() throws NullPointerException for a vehicle without a
         * location, so check the result first.
         */
        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

    }

    /**
     * Also a non-static inner class; coordinates are kept as text, so callers parse them, and
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    public class Location {

        @SerializedName("lat")
        @Expose
        private String lat;
        /**
         * long is a reserved word in Java, so the field is named _long and the annotation maps the
         * JSON key long onto it; getLong and setLong expose it under the plain name.
         */
        @SerializedName("long")
        @Expose
        private String _long;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLong() {
            return _long;
        }

        public void setLong(String _long) {
            this._long = _long;
        }

    }


}
