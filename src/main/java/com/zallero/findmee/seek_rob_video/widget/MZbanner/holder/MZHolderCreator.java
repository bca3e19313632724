/*
 * Factory for banner view holders: each createViewHolder call returns a holder of type VH.
 */
package com.zallero.findmee.seek_rob_video.widget.MZbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();

}
