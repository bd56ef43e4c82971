/*
 * Carries one blood pressure reading between BloodPressureDatabase and its callers, as plain
 * fields read and written through getters and setters.
 */
package com.pellebex.bloodpressure.checking.info.records;

/**
 * Plain holder for one row of PelleBex_BloodPressureCheckingInfoTable; every reading is kept as
 * text, so no range or number check happens here.
 */
public class BloodPressureRecord {

    /**
     * Stays 0 unless setId is called; only getAllRecords sets it, and insertRecord does not read
     * it, since the database assigns ids.
     */
    private int id;
    private String userName;
    private String weight;
    private String gender;
    private String date;
    private String time;
    private String stage;

    private String systolic;
    private String diastolic;
    private String pulse;

    /**
     * Set only from the database's timestamp column in getAllRecords; insertRecord never sends it,
     * so the column default decides its value.
     */
    private String timestamp;

    /**
     * Used by getAllRecords, which then fills every field through setters.
     */
    public BloodPressureRecord() {
    }

    /**
     * Arguments come in a different order from the field list: stage is last, after systolic,
     * diastolic and pulse, which is the order findRecord passes them in; id and timestamp are left
     * unset.
     */
    public BloodPressureRecord(String userName, String weight, String gender, String date, String time,
                               String systolic, String diastolic, String pulse, String stage) {
        this.userName = userName;
        this.weight = weight;
        this.gender = gender;
        this.date = date;
        this.time = time;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.stage = stage;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getSystolic() {
        return systolic;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public String getPulse() {
        return pulse;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }
}
