/*
 * Orders beans by item_en. Any key containing "#" sorts after keys without one, so "#3" follows
 * "ZHANG". Otherwise plain String.compareTo decides.
 */
package com.zallero.findmee.personal.widget.slideBar;

import java.util.Comparator;

public class PinyinComparator implements Comparator<PersonBean> {
    @Override
    public int compare(PersonBean personBean, PersonBean t1) {
        if(t1.getItem_en().contains("#") && !personBean.getItem_en().contains("#")){
            return -1;
        }
        if(personBean.getItem_en().contains("#") && !t1.getItem_en().contains("#")){
            return 1;
        }
        return personBean.getItem_en().compareTo(t1.getItem_en());
    }
}
