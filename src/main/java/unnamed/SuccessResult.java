/*
 * Holds an Integer result whose equality, hash code and text all come from that value.
 */
package unnamed;

public final class SuccessResult extends DataResult {
	public final Integer data;

	@Override
	public final boolean equals(Object other) {
		// Two instances are equal when their data values are equal; identity is checked first.
		if (this != other) {
			if (other instanceof SuccessResult && this.data.equals(((SuccessResult)other).data))
				return true;

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return this.data.hashCode();
	}

	@Override
	public final String toString() {
		return "Success(data=" + this.data + ")";
	}

	public SuccessResult(Integer data) {
		this.data = data;
	}
}
