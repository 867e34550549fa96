/*
 * Fills a level page from the result of a rank-level request: nickname, exceed text, experience,
 * rank titles and icons, an upgrade hint, current and next level labels, and a progress bar. Only
 * Success states change the screen. Loading, Error and Init fall through, and every call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

import live.vopa.base.R;
import live.vopa.base.bean.MYRankLevelBean;
import live.vopa.base.net.State;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.me.fragment.MyLevelItemFragment;

public final class MyLevelStateCollector implements ValueEmitter {
    public final MyLevelItemFragment fragment;
    public MyLevelStateCollector(MyLevelItemFragment myLevelItemFragment) {
        this.fragment = myLevelItemFragment;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = (State) obj;
        if (state instanceof State.Success) {
            MYRankLevelBean mYRankLevelBean = (MYRankLevelBean) ((State.Success) state).getData();
            MyLevelItemFragment myLevelItemFragment = MyLevelStateCollector.this.fragment;
            // Each bean field is read null-safely. Missing nickname and exceed show as an empty
            // string, while experience and level numbers fall back to "0".
            String nickname = mYRankLevelBean != null ? mYRankLevelBean.getNickname() : null;
            myLevelItemFragment.getBinding().tvNickname.setText(nickname != null ? nickname : "");
            String exceed = mYRankLevelBean != null ? mYRankLevelBean.getExceed() : null;
            myLevelItemFragment.getBinding().tvExceed.setText(exceed != null ? exceed : "");
            String exp = mYRankLevelBean != null ? mYRankLevelBean.getExp() : null;
            myLevelItemFragment.getBinding().tvExp.setText(exp != null ? exp : "0");
            MYRankLevelBean.RankInfo rank_info = mYRankLevelBean != null ? mYRankLevelBean.getRank_info() : null;
            // Without rank_info, the titles and both icons keep whatever they showed before.
            if (rank_info != null) {
                myLevelItemFragment.getBinding().tvRankTitle.setText(rank_info.getRank_title());
                myLevelItemFragment.getBinding().tvRankBadgeTitle.setText(rank_info.getRank_title());
                AppCompatImageView appCompatImageView = myLevelItemFragment.getBinding().ivMainIcon;
                ImageLoader.loadImage(appCompatImageView, rank_info.getMain_icon());
                AppCompatImageView appCompatImageView2 = myLevelItemFragment.getBinding().ivLargeIcon;
                ImageLoader.loadImageWithFallback(appCompatImageView2, rank_info.getLarge_icon(), null);
            }
            // A null next becomes 0 in the hint and a null diff becomes "0". Diff is wrapped in a
            // font color tag so only that number is highlighted once CommonUtils2.fromHtml
            // converts the string.
            Object next = mYRankLevelBean != null ? mYRankLevelBean.getNext() : null;
            String diff = mYRankLevelBean != null ? mYRankLevelBean.getDiff() : null;
            // The level names are HTML-escaped because the text is rendered as HTML
            String strM = TextConcat.join(new StringBuilder().append(myLevelItemFragment.getString(R.string.advance_high))
                    .append("&lt;LV.").append(next != null ? next : 0).append("&gt;")
                    .append(myLevelItemFragment.getString(R.string.not_yet)), "<font color=\"#FFBD4A\">", diff != null ? diff : "0", "</font>", myLevelItemFragment.getString(R.string.experience_value));
            myLevelItemFragment.getBinding().tvUpgradeTip.setText(CommonUtils2.fromHtml(strM));
            String current = mYRankLevelBean != null ? mYRankLevelBean.getCurrent() : null;
            // String.format gets a one-element varargs array, so a current of "7" shows as LV.7
            // and a missing one as LV.0.
            myLevelItemFragment.getBinding().tvCurrentLevel.setText(String.format("LV.%s", Arrays.copyOf(new Object[]{current != null ? current : "0"}, 1)));
            String nextLevel = mYRankLevelBean != null ? mYRankLevelBean.getNext() : null;
            myLevelItemFragment.getBinding().tvNextLevel.setText(String.format("LV.%s", Arrays.copyOf(new Object[]{nextLevel != null ? nextLevel : "0"}, 1)));
            // The bar y takes next_exp as its maximum and exp as its progress, both parsed by
            // CommonUtils2.parseIntOrZero. With next_exp "500" and exp "120", it shows 120 of 500.
            myLevelItemFragment.getBinding().y.setMax(CommonUtils2.parseIntOrZero(mYRankLevelBean != null ? mYRankLevelBean.getNext_exp() : null));
            myLevelItemFragment.getBinding().y.setProgress(CommonUtils2.parseIntOrZero(mYRankLevelBean != null ? mYRankLevelBean.getExp() : null));
        }
        return UnitValue.INSTANCE;
    }
}
