/*
 * Fills the three TalkListPopup view fields from source by id, throwing if one is missing or has
 * the wrong type. No click listeners are set here, since TalkListPopup wires its own.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class TalkListPopup_ViewBinding implements Unbinder {
  private TalkListPopup target;

  public TalkListPopup_ViewBinding(TalkListPopup target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recTalkList = Utils.findRequiredViewAsType(source, R.id.rec_talk_list, "field 'recTalkList'", RecyclerView.class);
    target.etAddTalk = Utils.findRequiredViewAsType(source, R.id.et_add_talk, "field 'etAddTalk'", TextView.class);
  }

  @Override
  public void unbind() {
    TalkListPopup target = this.target;
    // A second unbind throws here, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.recTalkList = null;
    target.etAddTalk = null;
  }
}
