package com.dormerex.als.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged query: the records of the page, the current page number
 * (-1 when there is none) and the number of pages.
 */
public class PageRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, not null.
     */
    private List lstPageRecord = new ArrayList();

    /**
     * -1 with 0 pages means no page, as DAOFactory sets for an empty result.
     */
    private int intPageCurrent = -1;

    private int intPageSum = 0;

    public PageRecord() {
    }

    /**
     * Takes the list as given, without a copy.
     */
    public PageRecord(List lstPageRecord, int intPageCurrent, int intPageSum) {
        this.lstPageRecord = lstPageRecord;
        this.intPageCurrent = intPageCurrent;
        this.intPageSum = intPageSum;
    }

    public List getLstPageRecord() {
        return lstPageRecord;
    }

    public void setLstPageRecord(List lstPageRecord) {
        this.lstPageRecord = lstPageRecord;
    }

    public int getIntPageCurrent() {
        return intPageCurrent;
    }

    public void setIntPageCurrent(int intPageCurrent) {
        this.intPageCurrent = intPageCurrent;
    }

    public int getIntPageSum() {
        return intPageSum;
    }

    public void setIntPageSum(int intPageSum) {
        this.intPageSum = intPageSum;
    }
}
