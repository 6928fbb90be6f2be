/*
 * Carries event-type trip data in two shapes for a list screen: eventsList keeps the days as
 * received, while dataList flattens them into one list of mixed Object entries, so readers check
 * each element's type. Both stay null until their setters run.
 */
package com.renlara.androidapp.mvp.data.remote.model.response;

import java.util.ArrayList;

/**
 * Built by DataManager.getEventType from the event-type trip list, not read from JSON: eventsList
 * holds the days as received, dataList each day followed by its trips.
 */
public class EventTypeResponse {

    private ArrayList<Object> dataList;
    private ArrayList<EventTypeListResponse> eventsList;

    public ArrayList<Object> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<Object> dataList) {
        this.dataList = dataList;
    }

    public ArrayList<EventTypeListResponse> getEventsList() {
        return eventsList;
    }

    public void setEventsList(ArrayList<EventTypeListResponse> eventsList) {
        this.eventsList = eventsList;
    }
}
