/*
 * Holds an outlet profile as Gson reads and writes it. It covers name, address, phone, a serial
 * number, an int plan, subscription and expiry times, a customer list timestamp, and creator and
 * updater audit fields. The fields are private, so other code must use the getters and setters,
 * while Gson fills the fields by reflection using the @SerializedName keys. Unlike ItemStockWaste,
 * it defines no equals or hashCode, so two instances with the same id remain distinct objects.
 */
package id.beltalia.kasirini.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.UUID;

public class Outlet {
    private String address;
    @SerializedName("creatable_id")
    private String creatableId;
    @SerializedName("creatable_type")
    private String creatableType;
    @SerializedName("created_at")
    private OffsetDateTime createdAt;
    @SerializedName("customer_list_updated_at")
    private OffsetDateTime customerListUpdatedAt;
    /**
     * expiredAt and subscriptionActiveUntil are stored independently. Nothing here keeps them in
     * step or compares either one with the current time.
     */
    @SerializedName("expired_at")
    private OffsetDateTime expiredAt;
    private String id = UUID.randomUUID().toString();
    private String name;
    private String phone;
    /**
     * Kept as a raw int, and any value read from JSON or passed to setPlan is accepted without
     * checks.
     */
    private int plan;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("subscription_active_until")
    private OffsetDateTime subscriptionActiveUntil;
    @SerializedName("updatable_id")
    private String updatableId;
    @SerializedName("updatable_type")
    private String updatableType;

    public Outlet() {
    }

    public String getAddress() {
        return address;
    }

    public String getCreatableId() {
        return creatableId;
    }

    public String getCreatableType() {
        return creatableType;
    }

    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

    public OffsetDateTime getCustomerListUpdatedAt() {
        return customerListUpdatedAt;
    }

    public OffsetDateTime getExpiredAt() {
        return expiredAt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPlan() {
        return plan;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public OffsetDateTime getSubscriptionActiveUntil() {
        return subscriptionActiveUntil;
    }

    public String getUpdatableId() {
        return updatableId;
    }

    public String getUpdatableType() {
        return updatableType;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatableId(String creatableId) {
        this.creatableId = creatableId;
    }

    public void setCreatableType(String creatableType) {
        this.creatableType = creatableType;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerListUpdatedAt(OffsetDateTime customerListUpdatedAt) {
        this.customerListUpdatedAt = customerListUpdatedAt;
    }

    public void setExpiredAt(OffsetDateTime expiredAt) {
        this.expiredAt = expiredAt;
    }

    /**
     * Replaces the generated UUID. Nothing here rejects null or a duplicate id.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSubscriptionActiveUntil(OffsetDateTime subscriptionActiveUntil) {
        this.subscriptionActiveUntil = subscriptionActiveUntil;
    }

    public void setUpdatableId(String updatableId) {
        this.updatableId = updatableId;
    }

    public void setUpdatableType(String updatableType) {
        this.updatableType = updatableType;
    }
}
