/*
 * A recursive area node: each city is itself a CityBean, so the tree can nest, and a leaf's cities
 * list may be null.
 */
package com.zallero.findmee.home.entity;

import java.util.List;

/**
 * 城市筛选：省（地区）及其下属城市
 */
public class CityBean {
    public String areaName;
    public List<CityBean> cities;
    public String getAreaName() { return areaName; }
    public List<CityBean> getCities() { return cities; }
}
