/*
 * Maps the JSON body of a login reply into plain Gson fields. It holds customer profile strings, a
 * set of Boolean flags, a list of vehicles and a list of emergency contacts. Each vehicle may
 * carry a nested coordinate pair. The only logic is constructors and get/set pairs over mutable
 * fields. Data flows one way: Gson fills the fields by their @SerializedName keys, and callers
 * read them back or replace them. Vehicle, Location and EmergencyContact are inner classes reached
 * through the two lists and through Vehicle.getLocation.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    /**
     * Because this field is typed Object, Gson stores whatever JSON shape arrives: a String for
     * text, a Double for any number, a Boolean, a LinkedTreeMap for an object, an ArrayList for an
     * array, or null. Callers must check the runtime type before casting.
     */
    @SerializedName("custFirstName")
    @Expose
    private Object custFirstName;

    @SerializedName("custLastName")
    @Expose
    private Object custLastName;

    /**
     * Gson's String adapter also accepts a JSON number or boolean and stores its text. For
     * example, 4210 arrives as "4210" and true arrives as "true". A missing key leaves the field
     * null.
     */
    @SerializedName("customerCNIC")
    @Expose
    private String customerCNIC;

    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;

    @SerializedName("customerHomeAddress")
    @Expose
    private String customerHomeAddress;

    @SerializedName("customerHomePhone")
    @Expose
    private String customerHomePhone;

    @SerializedName("customerID")
    @Expose
    private String customerID;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;

    /**
     * The key is customeremail2 with a lowercase e, unlike customerEmail. Key matching is
     * case-sensitive, so a payload sending customerEmail2 would leave this field null.
     */
    @SerializedName("customeremail2")
    @Expose
    private String customeremail2;

    @SerializedName("customeremail3")
    @Expose
    private String customeremail3;

    @SerializedName("driverLicense")
    @Expose
    private String driverLicense;

    /**
     * This and the other Boolean flags are wrappers and stay null when the key is absent or JSON
     * null. Writing if (r.getExcessiveIdling()) then throws NullPointerException on unboxing,
     * whereas Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("excessiveIdling")
    @Expose
    private Boolean excessiveIdling;

    @SerializedName("highRiskZone")
    @Expose
    private Boolean highRiskZone;

    @SerializedName("ignitionOff")
    @Expose
    private Boolean ignitionOff;

    @SerializedName("ignitionOn")
    @Expose
    private Boolean ignitionOn;

    @SerializedName("image")
    @Expose
    private Object image;

    /**
     * Both license dates are kept as raw strings in whatever format the server sends; nothing here
     * parses or checks them.
     */
    @SerializedName("licenseExpiryDate")
    @Expose
    private String licenseExpiryDate;

    @SerializedName("licenseIssueDate")
    @Expose
    private String licenseIssueDate;

    @SerializedName("noGoArea")
    @Expose
    private Boolean noGoArea;

    @SerializedName("svrNightTimeActivity")
    @Expose
    private Boolean svrNightTimeActivity;

    /**
     * The list stays null when the key is missing or JSON null. An empty JSON array gives an empty
     * list. Each array element becomes a Vehicle.
     */
    @SerializedName("vehicles")
    @Expose
    private List<Vehicle> vehicles = null;
    /**
     * The same null rules apply as for vehicles. Each element becomes an EmergencyContact.
     */
    @SerializedName("emergencyContact")
    @Expose
    private List<EmergencyContact> emergencyContact = null;

    /**
     * Declaring the one-argument constructor removes Java's implicit default constructor, so this
     * empty one is what keeps new LoginResponse() available.
     */
    public LoginResponse() {
    }

    /**
     * Builds a response that carries only contacts. Every other field stays null, including
     * vehicles.
     */
    public LoginResponse(List<EmergencyContact> emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    /**
     * Returns the field's own list reference, so adding to or removing from the result changes
     * this response for every holder. The result may be null.
     */
    public List<EmergencyContact> getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * Stores the given reference as is. Null is accepted and later reads return null.
     */
    public void setEmergencyContact(List<EmergencyContact> emergencyContact) {
        this.emergencyContact = emergencyContact;
    }


    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The result may be a String, Double, map, list or null depending on the JSON, so a cast such
     * as (String) getCustFirstName() throws ClassCastException if the server sent a number.
     */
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

    public String getCustomerHomePhone() {
        return customerHomePhone;
    }

    public void setCustomerHomePhone(String customerHomePhone) {
        this.customerHomePhone = customerHomePhone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomeremail2() {
        return customeremail2;
    }

    public void setCustomeremail2(String customeremail2) {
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

    /**
     * May return null when the key was absent. See the flag fields for how to test it without
     * unboxing.
     */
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

    /**
     * The image is returned as whatever JSON shape Gson produced, with no decoding or conversion.
     */
    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    /**
     * May return null, so check before iterating.
     */
    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    /**
     * Inner (non-static) class, so creating one with new outside LoginResponse needs an enclosing
     * instance, as in response.new Location().
     */
    public class Location {

        /**
         * Kept as text. A JSON number such as 24.86 arrives as "24.86", and callers need
         * Double.parseDouble, which throws NumberFormatException on non-numeric text.
         */
        @SerializedName("lat")
        @Expose
        private String lat;
        @SerializedName("long")
        @Expose
        private String _long;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * Returns the String longitude, not a primitive long. The name only mirrors the JSON key.
         */
        public String getLong() {
            return _long;
        }

        public void setLong(String _long) {
            this._long = _long;
        }

    }

    /**
     * Inner class filled from each element of the vehicles array. Like Location, creating one with
     * new needs an enclosing LoginResponse.
     */
    public class Vehicle {

        /**
         * policy and the other Object-typed fields below take whatever JSON shape arrives. For
         * example, itemNum sent as 3 comes back as Double 3.0, so toString gives "3.0".
         */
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
        @SerializedName("itemGross")
        @Expose
        private Object itemGross;
        @SerializedName("itemSumInsured")
        @Expose
        private Object itemSumInsured;
        @SerializedName("trackerName")
        @Expose
        private String trackerName;
        /**
         * Unlike the assetId in NotificationResponse events, which is typed Object, this one is a
         * String, so the two only match after converting the event value to text.
         */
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
         * statusCode is null when absent, and unboxing it into an int throws NullPointerException.
         * A JSON 2 gives Integer 2.
         */
        @SerializedName("statusCode")
        @Expose
        private Integer statusCode;
        @SerializedName("statusCodeName")
        @Expose
        private String statusCodeName;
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
         * The JSON key "m-Tage" contains a hyphen, which no Java identifier may hold, so the field
         * is mTage and the accessors are getMTage and setMTage.
         */
        @SerializedName("m-Tage")
        @Expose
        private String mTage;
        /**
         * The nested JSON object is decoded into a Location. It is null when the key is missing,
         * so check it before calling getLat or getLong.
         */
        @SerializedName("location")
        @Expose
        private Location location;
        public Boolean isSelected = false;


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

        /**
         * May return null. Compare with Integer.valueOf or null-check before unboxing.
         */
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
         * May return null when the vehicle JSON had no location object.
         */
        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }


    }


    /**
     * Inner class for each element of the emergencyContact array. Its only constructor takes all
     * four values, so there is no no-argument form.
     */
    public class EmergencyContact {

        @SerializedName("contactName")
        @Expose
        private String contactName;

        @SerializedName("relation")
        @Expose
        private String relation;

        @SerializedName("contactType")
        @Expose
        private String contactType;

        @SerializedName("contactNo")
        @Expose
        private String contactNo;

        /**
         * Lets code build a contact directly, as in response.new EmergencyContact(name, relation,
         * type, number). Such contacts can be passed to the LoginResponse(List) constructor. Each
         * argument is stored as given, nulls included.
         */
        public EmergencyContact(String contactName, String relation, String contactType, String contactNo) {
            this.contactName = contactName;
            this.relation = relation;
            this.contactType = contactType;
            this.contactNo = contactNo;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public String getContactNo() {
            return contactNo;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }
    }
}
