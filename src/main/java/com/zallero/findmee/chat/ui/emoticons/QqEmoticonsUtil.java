/*
 * Builds the chat's emoji pager and its cells, and wraps a few text operations on the chat input.
 * getCommonAdapter splits EMOJI into pages and gives the pager a builder that turns each page into
 * a grid of cell views. Taps go to the caller's EmoticonClickListener, and delClick is what a
 * caller can use to remove text when the delete key comes in.
 */
package com.zallero.findmee.chat.ui.emoticons;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zallero.findmee.chat.ui.keyboard.adpater.PageSetAdapter;
import com.zallero.findmee.chat.ui.keyboard.data.PageSetEntity;
import com.zallero.findmee.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.zallero.findmee.chat.ui.keyboard.widget.EmoticonsEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's emoticons: unicode emoji, so a message keeps them as plain text and every text view
 * shows them as they are. Pages of 20 emoji and a delete key.
 */
public class QqEmoticonsUtil {
    /**
     * Entries are split on single spaces, so an entry made of several chars with no space between
     * them, as on the last line, stays one entry.
     */
    static final String[] EMOJI = ("\uD83D\uDE00 \uD83D\uDE01 \uD83D\uDE02 \uD83D\uDE03 \uD83D\uDE04 \uD83D\uDE05 \uD83D\uDE06 \uD83D\uDE09 \uD83D\uDE0A \uD83D\uDE0B "
            + "\uD83D\uDE0E \uD83D\uDE0D \uD83D\uDE18 \uD83D\uDE17 \uD83D\uDE19 \uD83D\uDE1A \uD83D\uDE42 \uD83E\uDD17 \uD83E\uDD14 \uD83D\uDE10 "
            + "\uD83D\uDE11 \uD83D\uDE36 \uD83D\uDE44 \uD83D\uDE0F \uD83D\uDE23 \uD83D\uDE25 \uD83D\uDE2E \uD83D\uDE2F \uD83D\uDE2A \uD83D\uDE2B "
            + "\uD83D\uDE34 \uD83D\uDE0C \uD83D\uDE1B \uD83D\uDE1C \uD83D\uDE1D \uD83D\uDE12 \uD83D\uDE13 \uD83D\uDE14 \uD83D\uDE15 \uD83D\uDE43 "
            + "\uD83D\uDE32 \uD83D\uDE16 \uD83D\uDE1E \uD83D\uDE1F \uD83D\uDE24 \uD83D\uDE22 \uD83D\uDE2D \uD83D\uDE26 \uD83D\uDE28 \uD83D\uDE29 "
            + "\uD83D\uDE2C \uD83D\uDE30 \uD83D\uDE31 \uD83D\uDE33 \uD83D\uDE35 \uD83D\uDE21 \uD83D\uDE20 \uD83D\uDE37 \u2764\uFE0F \uD83D\uDC4D").split(" ");
    /**
     * 20 emoji plus the delete key make 21 cells, which fills exactly three rows of the 7-column
     * grid.
     */
    static final int PAGE_SIZE = 20;

    /** Pages of all emoji; each tap hands the EmojiBean (or the delete key) to the listener. */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener<Object> listener) {
        List<List<EmojiBean>> pages = new ArrayList<>();
        // EMOJI has 60 entries here, so pages start at i = 0, 20 and 40; Math.min keeps a last
        // page that is not full from indexing past the array.
        for (int i = 0; i < EMOJI.length; i += PAGE_SIZE) {
            List<EmojiBean> page = new ArrayList<>();
            for (int j = i; j < Math.min(i + PAGE_SIZE, EMOJI.length); j++) page.add(new EmojiBean(EMOJI[j]));
            pages.add(page);
        }
        PageSetAdapter adapter = new PageSetAdapter();
        adapter.add(new PageSetEntity<EmojiBean>(null, pages, (container, page) -> {
            GridLayout grid = new GridLayout(container.getContext());
            grid.setColumnCount(7);
            // An emoji tap passes its bean with the delete flag false.
            for (EmojiBean bean : page) grid.addView(cell(container.getContext(), bean.emoji, v -> listener.onEmoticonClick(bean, Constants.EMOTICON_CLICK_TEXT, false)));
            // The delete key passes a null bean with the flag true, so a listener must test the
            // flag before using the bean.
            grid.addView(cell(container.getContext(), "\u232B", v -> listener.onEmoticonClick(null, Constants.EMOTICON_CLICK_TEXT, true)));
            return grid;
        }));
        return adapter;
    }

    static View cell(Context context, String text, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(24);
        tv.setGravity(Gravity.CENTER);
        // Cells are 48dp squares in pixels; at density 2.0 that is 96 px per side.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        tv.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        tv.setOnClickListener(l);
        return tv;
    }

    /** Deletes the character (or the whole emoji) before the cursor, as the keyboard's delete key does. */
    public static void delClick(EditText editText) {
        // Sending both the down and the up event makes a full key press, and the EditText's own
        // key handling does the removal; no text is edited here.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /** Gives the chat input the send action on the soft keyboard. */
    public static void initEmoticonsEditText(EmoticonsEditText et) {
        et.setImeOptions(EditorInfo.IME_ACTION_SEND);
    }

    /** Shows a text that may hold emoji. */
    public static void spannableEmoticonFilter(TextView tv, String content) {
        // No spans are built: the emoji are ordinary characters that the view's font draws.
        tv.setText(content);
    }
}
