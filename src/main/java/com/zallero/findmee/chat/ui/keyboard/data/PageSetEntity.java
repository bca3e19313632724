/*
 * Holds one page set's icon and its page lists, and builds page views on demand through the
 * supplied PageViewMaker, so the pager never stores page content itself.
 */
package com.zallero.findmee.chat.ui.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

/**
 * A set of emoticon pages with its toolbar icon. Each page is a view made by the viewMaker from
 * the page's emoticons.
 */
public class PageSetEntity<T> {
    public interface PageViewMaker<T> {
        View make(ViewGroup container, java.util.List<T> page);
    }

    /**
     * Random per instance, so two sets built from the same data still differ; the toolbar tags its
     * buttons with it.
     */
    private final String uuid = UUID.randomUUID().toString();
    private final String iconUri;
    private final java.util.List<java.util.List<T>> pages;
    private final PageViewMaker<T> viewMaker;

    public PageSetEntity(String iconUri, java.util.List<java.util.List<T>> pages, PageViewMaker<T> viewMaker) {
        this.iconUri = iconUri;
        this.pages = pages;
        this.viewMaker = viewMaker;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIconUri() {
        return iconUri;
    }

    public int getPageCount() {
        return pages.size();
    }

    public View getPageView(ViewGroup container, int position) {
        // Builds a new view on each call; position must be below getPageCount, or List.get throws.
        return viewMaker.make(container, pages.get(position));
    }
}
