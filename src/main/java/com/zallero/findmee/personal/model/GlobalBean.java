/*
 * Maps a nested location tree: an Earth node with Country entries, each holding Station entries,
 * plus a city list kept beside it. The @-prefixed keys use SerializedName so Gson can match JSON
 * names that are not legal Java identifiers, while unannotated fields such as Earth, Country and
 * Station match keys by their exact field names.
 */
package com.zallero.findmee.personal.model;

import com.google.gson.annotations.SerializedName;
import com.zallero.findmee.home.entity.CityBean;

import java.util.List;

public class GlobalBean {

    private EarthBean Earth;
    /**
     * Filled separately by GlobalTask from city.json after this bean is parsed.
     */
    private List<CityBean> mCityBean;

    public List<CityBean> getCityBean() {
        return mCityBean;
    }

    public void setCityBean(List<CityBean> CityBean) {
        mCityBean = CityBean;
    }

    public EarthBean getEarth() {
        return Earth;
    }

    public void setEarth(EarthBean EarthBean) {
        Earth = EarthBean;
    }


    public static class EarthBean {

        private List<CountryBean> Country;

        public List<CountryBean> getCountry() {
            return Country;
        }

        public void setCountry(List<CountryBean> Country) {
            this.Country = Country;
        }

        public static class CountryBean {

            @SerializedName("@CountryID")
            private String countryId;
            @SerializedName("@CountryName")
            private String countryName;
            private List<StationBean> Station;

            /**
             * These accessors only read and write countryId; Gson never calls them, since it works
             * on fields directly.
             */
            public String get_$CountryID81() {
                return countryId;
            }

            public void set_$CountryID81(String CountryID) {
                this.countryId = CountryID;
            }

            public String get_$CountryName71() {
                return countryName;
            }

            public void set_$CountryName71(String CountryName) {
                this.countryName = CountryName;
            }

            public List<StationBean> getStation() {
                return Station;
            }

            public void setStation(List<StationBean> Station) {
                this.Station = Station;
            }

            public static class StationBean {

                @SerializedName("@StationID")
                private String stationId;
                @SerializedName("@StationName")
                private String stationName;

                /**
                 * Same pattern as the country accessors: the names do not affect parsing, which
                 * fills stationId and stationName through their annotations.
                 */
                public String get_$StationID153() {
                    return stationId;
                }

                public void set_$StationID153(String StationID) {
                    this.stationId = StationID;
                }

                public String get_$StationName49() {
                    return stationName;
                }

                public void set_$StationName49(String StationName) {
                    this.stationName = StationName;
                }
            }
        }
    }
}
