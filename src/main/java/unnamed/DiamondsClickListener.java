/*
 * Handles three click actions on the diamonds wallet screen, chosen by the action code given at
 * construction. Code 0 fills the amount input with the most gold the available diamonds can buy.
 * Code 1 refreshes the balance and opens the exchange dialog. Any other code requests an exchange
 * preview for the typed amount. Every path reads the fragment's view model state or its binding.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

import kotlinx.coroutines.Job;

import live.vopa.base.bean.wallet.ExchangeConfigBean;
import live.vopa.base.bean.wallet.ExchangePreviewBean;
import live.vopa.base.bean.wallet.WalletInfo;
import live.vopa.me.wallet.router.dialog.ExchangeDialog;
import live.vopa.me.wallet.ui.diamonds.DiamondsFragment;

public final class DiamondsClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final DiamondsFragment fragment;

    // Fills the input with the largest gold amount the available diamonds can be exchanged for.
    private void fillMaxExchangeAmount() {
        ExchangeUiState state = (ExchangeUiState) this.fragment.getViewModel().store.state.getValue();
        ExchangeConfigBean exchangeConfig = state.exchangeConfig;
        if (exchangeConfig != null) {
            WalletInfo walletInfo = state.walletInfo;
            if (walletInfo != null) {
                BigDecimal availableDiamond = walletInfo.getAvailableDiamond();
                if (availableDiamond != null) {
                    BigDecimal diamondUnit = exchangeConfig.getDiamondUnit();
                    if (diamondUnit != null) {
                        Long goldUnit = exchangeConfig.getGoldUnit();
                        if (goldUnit != null) {
                            long goldUnitValue = goldUnit;
                            // If the config, wallet, balance or either unit is null, the method
                            // returns without touching the input; this check then clears the input
                            // whenever a unit or the balance is zero or negative.
                            if (diamondUnit.signum() > 0 && goldUnitValue > 0L && availableDiamond.signum() > 0) {
                                // divideToIntegralValue drops any partial unit, so 25.5 available
                                // diamonds with a diamond unit of 10 and a gold unit of 100 give 2
                                // × 100 = 200 gold.
                                BigDecimal multiply = availableDiamond.divideToIntegralValue(diamondUnit).multiply(BigDecimal.valueOf(goldUnitValue));
                                ((DiamondsBinding) this.fragment.binding).amountInput.setText(AmountFormatter.format(multiply));
                                EditText editText = ((DiamondsBinding) this.fragment.binding).amountInput;
                                Editable text = ((DiamondsBinding) this.fragment.binding).amountInput.getText();
                                // Moves the cursor to the end of the text just set; a null text
                                // falls back to position 0.
                                editText.setSelection(text != null ? text.length() : 0);
                            } else {
                                Editable text2 = ((DiamondsBinding) this.fragment.binding).amountInput.getText();
                                if (text2 != null) {
                                    text2.clear();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only while the amount field has focus. The balance refresh and the cancelling of the
     * fragment's pending job happen before parsing, so an outdated request is stopped even when
     * the new input is invalid. A missing, unparseable or non-positive amount clears the preview.
     */
    private void requestExchangePreview() {
        if (((DiamondsBinding) this.fragment.binding).amountInput.hasFocus()) {
            Editable text = ((DiamondsBinding) this.fragment.binding).amountInput.getText();
            BigDecimal bigDecimal = null;
            String str = null;
            String obj = text != null ? text.toString() : null;
            if (obj != null) {
                str = StringUtils2.trim(obj).toString();
            }
            if (str == null) {
                str = "";
            }
            this.fragment.refreshBalance();
            Job job = this.fragment.job;
            if (job != null) {
                job.cancel(null);
            }
            BigDecimal parse = AmountParser.parse(str);
            if (parse != null && parse.signum() == 1) {
                bigDecimal = parse;
            }
            if (bigDecimal == null) {
                this.fragment.getViewModel().clearPreview();
            } else {
                ExchangeUiState state = (ExchangeUiState) this.fragment.getViewModel().store.state.getValue();
                ExchangePreviewBean exchangePreview = state.exchangePreview;
                if (exchangePreview != null) {
                    BigDecimal inputGold = exchangePreview.getInputGold();
                    // compareTo ignores scale, so an existing preview for 100.00 also matches an
                    // input of 100, and no new request is sent.
                    if (inputGold != null && inputGold.compareTo(bigDecimal) == 0) {
                        return;
                    }
                }
                // No preview is requested while an exchange is in progress; the trimmed text is
                // passed on, not the parsed number.
                if (!state.exchangingRequest) {
                    this.fragment.getViewModel().previewExchange(str);
                }
            }
        }
    }

    public DiamondsClickListener(DiamondsFragment diamondsFragment, int i) {
        this.action = i;
        this.fragment = diamondsFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                fillMaxExchangeAmount();
                return;
            case 1:
                this.fragment.refreshBalance();
                if (this.fragment.isAdded()) {
                    // getChildFragmentManager throws if the fragment is not attached, so the
                    // dialog is shown only after the isAdded check.
                    new ExchangeDialog().show(this.fragment.getChildFragmentManager(), "ExchangeDialog");
                }
                return;
            default:
                requestExchangePreview();
                return;
        }
    }
}
