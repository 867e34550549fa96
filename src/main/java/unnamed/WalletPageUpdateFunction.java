/*
 * Function that updates the wallet UI state with a loaded page of records. It returns a copy of
 * the given state carrying the current record, the item list and the page number, with a load-more
 * flag taken from the meta's last page or from whether records is empty. When there is no current
 * record, an empty-data message is added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import live.vopa.base.bean.wallet.WalletRecordBean;
import live.vopa.base.bean.wallet.WalletRecordMeta;
import live.vopa.me.R$string;

public final class WalletPageUpdateFunction implements kotlin.jvm.functions.Function1 {
    public final WalletRecordMeta meta;
    public final List records;
    public final WalletRecordBean currentRecord;
    public final ArrayList items;
    public final int page;

    public WalletPageUpdateFunction(WalletRecordMeta walletRecordMeta, List list, WalletRecordBean walletRecordBean, ArrayList arrayList, int i) {
        this.meta = walletRecordMeta;
        this.records = list;
        this.currentRecord = walletRecordBean;
        this.items = arrayList;
        this.page = i;
    }

    @Override
    public final Object invoke(Object p1) {
        WalletUiState updateUiState = (WalletUiState) p1;
        int i = this.page;
        WalletRecordMeta walletRecordMeta = this.meta;
        // With meta, paging continues while page < lastPage. For example, page 2 of 3 is true and
        // page 3 of 3 is false. Without meta, any non-empty records list allows more loading.
        boolean canLoadMore = walletRecordMeta != null ? i < walletRecordMeta.getLastPage() : !this.records.isEmpty();
        WalletRecordBean walletRecordBean = this.currentRecord;
        // The empty-data message is set only when the current record is null; otherwise it is
        // null.
        String str = walletRecordBean == null ? CoroutineLauncher.getString(R$string.wallet_data_empty) : null;
        ArrayList walletRecord = this.items;
        // Passes the record, the item list, the page, the load-more flag and the message into
        // WalletUiState.copy; the other fields come from the copy's defaults and updateUiState.
        return WalletUiState.copy(updateUiState, false, true, walletRecordBean, walletRecord, null, null, null, null, null, false, 0, false, null, false, null, null, null, null, null, null, i, false, canLoadMore, str, 2097136);
    }
}
