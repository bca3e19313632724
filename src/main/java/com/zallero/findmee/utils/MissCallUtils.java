/*
 * Collapses a list of missed-call records in place to one record per user, carrying that user's
 * total missed-call count, then sorts it newest first. Counts are taken before duplicates are
 * removed, and the record kept for each user is that user's last one in the original order. The
 * kept records are copied into new beans holding user id, call type, time and count.
 */
package com.zallero.findmee.utils;

import com.zallero.findmee.chat.model.MissCallRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MissCallUtils {

    /**
     * 获取最新去重之后的未接来电列表
     */
    public static void getNewMissCallList(List<MissCallRecordBean> missCallRecordBeanList) {
        // A null list is left alone; an empty list passes through every step unchanged.
        if (missCallRecordBeanList == null) {
            return;
        }

        // step 1 统计每个用户的未接来电数量，缓存进一个Map
        Map<String, Integer> countMap = new HashMap<>();
        for (MissCallRecordBean missCallRecordBean : missCallRecordBeanList) {
            Integer count = countMap.get(missCallRecordBean.getUserId());
            countMap.put(missCallRecordBean.getUserId(), count == null ? 1 : count + 1);
        }

        // step 2 去重，每个用户只保留最后一条记录
        for (int k = 0; k < missCallRecordBeanList.size(); k++) {
            String userId = missCallRecordBeanList.get(k).getUserId();
            for (int h = missCallRecordBeanList.size() - 1; h > k; h--) {
                if (missCallRecordBeanList.get(h).getUserId().equals(userId)) {
                    missCallRecordBeanList.remove(k);
                    k--;
                    break;
                }
            }
        }

        // step 3 根据数量Map和筛选后的missCallRecordBeanList的信息生成 新的List返回
        List<MissCallRecordBean> missCallList = new ArrayList<>();
        for (int j = 0; j < missCallRecordBeanList.size(); j++) {
            MissCallRecordBean missCallRecordBean = new MissCallRecordBean();
            missCallRecordBean.setUserId(missCallRecordBeanList.get(j).getUserId());
            missCallRecordBean.setCallType(missCallRecordBeanList.get(j).getCallType());
            missCallRecordBean.setTime(missCallRecordBeanList.get(j).getTime());
            // The count comes from the map built before removal, so it includes the dropped
            // duplicates.
            missCallRecordBean.setNum(countMap.get(missCallRecordBeanList.get(j).getUserId()));
            missCallList.add(missCallRecordBean);
        }
        missCallRecordBeanList.clear();
        missCallRecordBeanList.addAll(missCallList);

        // Sorts by time descending: the comparator returns 1 when o1 is older, putting larger
        // times first; equal times keep their order because Collections.sort is stable.
        Collections.sort(missCallRecordBeanList, new Comparator<MissCallRecordBean>() {
            @Override
            public int compare(MissCallRecordBean o1, MissCallRecordBean o2) {
                if (o1.getTime() < o2.getTime()) {
                    return 1;
                } else if (o1.getTime() == o2.getTime()) {
                    return 0;
                }
                return -1;
            }
        });
    }
}
