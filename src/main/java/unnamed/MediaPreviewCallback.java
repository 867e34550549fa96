/*
 * av callback shared by two selector fragments, with kind 0 expecting an rf4 and kind 1 a wf4. a()
 * also treats any non-zero kind as a wf4, while each other override acts only for its own kind.
 * a() calls I() on the fragment, d() runs rf4.M for kind 0, and c() passes the media under the
 * pager's current item to l for kind 1.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public final class MediaPreviewCallback extends av {
    public final int kind;
    public final ve4 baseSelectorFragment;

    public MediaPreviewCallback(ve4 baseSelectorFragment, int kind) {
        super();
        this.kind = kind;
        this.baseSelectorFragment = baseSelectorFragment;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        ve4 fragment = this.baseSelectorFragment;
        switch (kind) {
            case 0: {
                ((rf4) fragment).I();
                return;
            }
            default: {
                ((wf4) fragment).I();
                return;
            }
        }
    }

    @Override
    public void b() {
        switch (this.kind) {
            case 1: {
                ((wf4) this.baseSelectorFragment).d.getClass();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void c() {
        switch (this.kind) {
            case 1: {
                wf4 previewFragment = (wf4) this.baseSelectorFragment;
                int v = previewFragment.k.getCurrentItem();
                // The bounds check skips the call when the pager position is past the list, for
                // example position 3 with three items.
                if (previewFragment.i.size() > v) {
                    Object media = previewFragment.i.get(v);
                    previewFragment.l(((LocalMedia) media), false);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void d() {
        switch (this.kind) {
            case 0: {
                rf4.M((rf4) this.baseSelectorFragment, 0, true);
                return;
            }
            default: {
                return;
            }
        }
    }
}
