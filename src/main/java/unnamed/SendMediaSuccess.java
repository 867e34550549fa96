/*
 * A value type for a successful media send. It holds the local message, the picked media and the
 * media URL. equals, hashCode and toString all compare or print these three fields in the same
 * order.
 */
package unnamed;

import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Message;

public final class SendMediaSuccess extends SendMediaResult {

	public final Message localMessage;

	public final LocalMedia rcMedia;

	public final String mediaUrl;

	public SendMediaSuccess(LocalMedia rcMedia, Message localMessage, String mediaUrl) {
		// getClass() throws if localMessage is null, and hashCode relies on that; rcMedia and
		// mediaUrl may be null.
		localMessage.getClass();
		this.localMessage = localMessage;
		this.rcMedia = rcMedia;
		this.mediaUrl = mediaUrl;
	}

	@Override
	public final boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		if(!(o instanceof SendMediaSuccess)) {
			return false;
		}
		SendMediaSuccess other = (SendMediaSuccess) o;
		// Each field is compared with Equality.areEqual, and the first field that differs returns
		// false at once.
		if(!Equality.areEqual(this.localMessage, other.localMessage)) {
			return false;
		}
		if(!Equality.areEqual(this.rcMedia, other.rcMedia)) {
			return false;
		}
		if(!Equality.areEqual(this.mediaUrl, other.mediaUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the fields with the usual multiplier of 31; a null rcMedia or mediaUrl adds 0.
		int result = this.localMessage.hashCode() * 31;
		LocalMedia localMedia = this.rcMedia;
		result = (result + (localMedia == null ? 0 : localMedia.hashCode())) * 31;
		String str = this.mediaUrl;
		return result + (str != null ? str.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("Success(localMessage=");
		sb.append(this.localMessage);
		sb.append(", rcMedia=");
		sb.append(this.rcMedia);
		sb.append(", mediaUrl=");
		// The closing parenthesis is handed to appendAndFinish together with the URL.
		return StringBuilders.appendAndFinish(sb, this.mediaUrl, ")");
	}
}
