/*
 * Search and filter criteria for a paged query: region codes, a consultation code, a section code,
 * a price sort and free text, plus a page number and a page size.
 */
package com.mellevio.yyek.bean.requestBody;

import java.io.Serializable;

public class SearchBody implements Serializable {

    /**
     * Text filters default to empty strings, so an untouched filter reads as "" and the getters
     * return null only if a setter was passed null.
     */
    private String cityCd = "";
    private String cousultCd = "";
    /**
     * Both paging ints start at 0 until set, and no range check is applied to them.
     */
    private int page;
    private int pageSize;
    private String priceSort = "";
    private String provinceCd = "";
    private String search = "";
    private String sectionSmlcd = "";

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getCousultCd() {
        return cousultCd;
    }

    public void setCousultCd(String cousultCd) {
        this.cousultCd = cousultCd;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getPriceSort() {
        return priceSort;
    }

    public void setPriceSort(String priceSort) {
        this.priceSort = priceSort;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getSectionSmlcd() {
        return sectionSmlcd;
    }

    public void setSectionSmlcd(String sectionSmlcd) {
        this.sectionSmlcd = sectionSmlcd;
    }

    public String getProvinceCd() {
        return provinceCd;
    }

    public void setProvinceCd(String provinceCd) {
        this.provinceCd = provinceCd;
    }
}
