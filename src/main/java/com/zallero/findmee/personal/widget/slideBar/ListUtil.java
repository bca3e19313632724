/*
 * Turns a list of contacts into an alphabetically grouped list with header rows. Each person gets
 * a sort key and is marked as a type-11 row. The list is then sorted with PinyinComparator. A
 * type-10 header bean is inserted before each run of people whose keys share a first character.
 * Finally the caller's list is refilled in place.
 */
package com.zallero.findmee.personal.widget.slideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtil {

    static public void sortList(List<PersonBean> list) {
        CharacterParser characterParser = CharacterParser.getInstance();
        // 首先获取字母表
        for (int i = 0; i < list.size(); i++) {
            PersonBean bean = list.get(i);
            String word = characterParser.getSelling(bean.getNickname()).toUpperCase().trim();
            // Keys that are not pure uppercase letters get a "#" prefix. For example "3ABC"
            // becomes "#3ABC", so all such people fall under a single "#" header.
            if (!word.matches("[A-Z]+")) {
                bean.setItem_en("#" + word);
            } else {
                bean.setItem_en(word);
            }
            bean.setItemType(11);
        }
        List<PersonBean> list_indexed = new ArrayList<PersonBean>();
        Collections.sort(list, new PinyinComparator());
        // The list must be non-empty, because list.get(0) throws on an empty list.
        PersonBean index = new PersonBean(getFirstCharacter(list.get(0).getItem_en()), 10);
        String word = getFirstCharacter(list.get(0).getItem_en());
        list_indexed.add(index);
        list_indexed.add(list.get(0));
        for (int i = 1; i < list.size(); i++) {
            if (getFirstCharacter(list.get(i).getItem_en()).compareTo(word) != 0) {
                word = getFirstCharacter(list.get(i).getItem_en());
                index = new PersonBean(word, 10);
                list_indexed.add(index);
            }
            list_indexed.add(list.get(i));
        }
        // The result is copied back into the same list object, so callers holding that reference
        // see the grouped rows.
        list.clear();
        for (PersonBean xx : list_indexed) {
            list.add(xx);
        }
    }

    /**
     * Returns the one-character group key, and throws on an empty string.
     */
    static public String getFirstCharacter(String str) {
        return str.substring(0, 1);
    }
}
