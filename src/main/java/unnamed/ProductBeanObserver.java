/*
 * Reacts to a newly selected RecommendItemBean by storing it on MallProductListActivity and
 * updating the dress preview. A positive id shows the background and puts the item on dressView.
 * Otherwise both are hidden, and dressView falls back to the default type of the child category on
 * the current ViewPager page. Kind 0 passes that page's category id with the item and plays a ride
 * animation for category 2. Any other kind passes the product's own category id instead.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import java.util.List;

import live.vopa.base.bean.MallChildBean;
import live.vopa.base.bean.RecommendItemBean;
import live.vopa.base.bean.UserSpecialBean;
import live.vopa.base.widget.SvgaAnimView;
import live.vopa.mall.activity.MallProductListActivity;

public final class ProductBeanObserver implements Observer {

	public final int kind;
	public final MallProductListActivity activity;

	@Override
	public final void onChanged(Object obj) {
		List children;
		MallChildBean child;
		int id;
		RecommendItemBean product = (RecommendItemBean)obj;

		switch (this.kind) {
			case 0:
				this.activity.selectedProduct = product;
				if (product.getId() > 0) {
					this.activity.getBinding().bgView.setVisibility(0);
					children = this.activity.children;
					// The child is looked up by the current page index, so children must have an
					// entry at that index or get throws.
					child = (MallChildBean) children.get(((DressDetailBinding)this.activity.getBinding()).viewPager.getCurrentItem());
					id = child != null ? child.getId() : 0;
					this.activity.getBinding().dressView.setRecommendItem(id, product);
					((DressDetailBinding)this.activity.getBinding()).dressView.setNameVisibility(0);
					if (product.getCategory_id() == 2) {
						this.activity.getBinding().svgRide.setLoop(true);
						this.activity.getBinding().groupRide.setVisibility(0);
						UserSpecialBean special = product.getSpecial();
						this.activity.getBinding().svgRide.reset();
						SvgaAnimView animView = this.activity.getBinding().svgRide;
						UserSpecialBean.RideBean ride = special.getRide();
						// With no ride, or an empty material string, nothing is played.
						String material = ride != null ? ride.getMaterial() : null;
						if (!TextUtils.isEmpty(material)) {
							// Queue the animation while another one is playing
							if (animView.playing) {
								animView.queue.addLast(material);
							} else {
								animView.playUrl(material);
							}
						}
					} else {
						// Visibility 4 is View.INVISIBLE, so the ride group keeps its space while
						// hidden.
						this.activity.getBinding().groupRide.setVisibility(4);
					}
				} else {
					this.activity.getBinding().bgView.setVisibility(4);
					((DressDetailBinding)this.activity.getBinding()).dressView.setNameVisibility(4);
					this.activity.getBinding().dressView.hideAll();
					children = this.activity.children;
					child = (MallChildBean) children.get(((DressDetailBinding)this.activity.getBinding()).viewPager.getCurrentItem());
					id = child != null ? child.getId() : 0;
					((DressDetailBinding)this.activity.getBinding()).dressView.setDefaultType(id);
				}
				break;
			default:
				this.activity.selectedProduct = product;
				if (product.getId() > 0) {
					this.activity.getBinding().bgView.setVisibility(0);
					// Unlike kind 0, the type passed here comes from the product, not from the
					// current page.
					this.activity.getBinding().dressView.setRecommendItem(product.getCategory_id(), product);
					((DressDetailBinding)this.activity.getBinding()).dressView.setNameVisibility(0);
				} else {
					this.activity.getBinding().bgView.setVisibility(4);
					((DressDetailBinding)this.activity.getBinding()).dressView.setNameVisibility(4);
					this.activity.getBinding().dressView.hideAll();
					children = this.activity.children;
					child = (MallChildBean) children.get(((DressDetailBinding)this.activity.getBinding()).viewPager.getCurrentItem());
					id = child != null ? child.getId() : 0;
					((DressDetailBinding)this.activity.getBinding()).dressView.setDefaultType(id);
				}
				break;
		}
	}

	public ProductBeanObserver(MallProductListActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
