/*
 * Single-method callback that receives one PhoneCodeBean.
 */
package unnamed;

import live.vopa.base.bean.PhoneCodeBean;

public interface PhoneCodeCallback {
    void onPhoneCodeSelected(PhoneCodeBean phoneCodeBean);
}
