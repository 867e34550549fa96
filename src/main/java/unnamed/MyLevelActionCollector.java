package unnamed;

import java.util.Locale;

import kotlin.coroutines.Continuation;
import live.vopa.base.R;
import live.vopa.base.bean.MYCharmLevelBean;
import live.vopa.base.net.State;
import live.vopa.core.ui.image.ImageLoader;
import live.vopa.me.databinding.MeLevelItemFragmentBinding;
import live.vopa.me.fragment.MyLevelItemFragment;

/**
 * Fills the charm level page on a Success state, as MyLevelStateCollector does for the wealth page;
 * other states leave the views unchanged.
 */
public final class MyLevelActionCollector implements ValueEmitter {
    public final MyLevelItemFragment fragment;

    public MyLevelActionCollector(MyLevelItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (value instanceof State.Success) {
            MYCharmLevelBean bean = (MYCharmLevelBean) ((State.Success) value).getData();
            if (bean == null) {
                return UnitValue.INSTANCE;
            }
            MeLevelItemFragmentBinding binding = fragment.getBinding();
            binding.tvNickname.setText(orEmpty(bean.getNickname(), ""));
            binding.tvExceed.setText(orEmpty(bean.getExceed(), ""));
            binding.tvExp.setText(orEmpty(bean.getExp(), "0"));
            MYCharmLevelBean.CharmInfo info = bean.getCharm_info();
            if (info != null) {
                binding.tvRankTitle.setText(info.getCharm_title());
                binding.tvRankBadgeTitle.setText(info.getCharm_title());
                ImageLoader.loadImage(binding.ivMainIcon, info.getMain_icon());
                ImageLoader.loadImageWithFallback(binding.ivLargeIcon, info.getLarge_icon(), null);
            }
            String tip = TextConcat.join(new StringBuilder().append(fragment.getString(R.string.advance_high))
                    .append("&lt;LV.").append(orEmpty(bean.getNext(), "0")).append("&gt;")
                    .append(fragment.getString(R.string.not_yet)), "<font color=\"#FFBD4A\">", orEmpty(bean.getDiff(), "0"), "</font>", fragment.getString(R.string.experience_value));
            binding.tvUpgradeTip.setText(CommonUtils2.fromHtml(tip));
            binding.tvCurrentLevel.setText(String.format(Locale.ROOT, "LV.%s", orEmpty(bean.getCurrent(), "0")));
            binding.tvNextLevel.setText(String.format(Locale.ROOT, "LV.%s", orEmpty(bean.getNext(), "0")));
            binding.y.setMax(CommonUtils2.parseIntOrZero(bean.getNext_exp()));
            binding.y.setProgress(CommonUtils2.parseIntOrZero(bean.getExp()));
        }
        return UnitValue.INSTANCE;
    }

    private static String orEmpty(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
