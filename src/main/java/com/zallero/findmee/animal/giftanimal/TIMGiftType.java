package com.zallero.findmee.animal.giftanimal;

/** Kind of gift animation, chosen from the gift message's animType. */
public enum TIMGiftType { car, jewelry, hourse, clothers, svg, flower }
