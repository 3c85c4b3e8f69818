/*
 * Immutable news entry mapped to JSON keys through field annotations, with value-style equals,
 * hashCode and toString and a mask-driven copy helper. Equal instances produce equal hash codes,
 * because both use the same five fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NewsItem {
	@SerializedName("id")
	@Expose
	private final int id;
	@SerializedName("dt")
	@Expose
	private final String date;
	@SerializedName("title")
	@Expose
	private final String title;
	@SerializedName("short_text")
	@Expose
	private final String shortText;
	@SerializedName("readed")
	@Expose
	private final boolean readed;

	public final int getId() {
		return this.id;
	}

	public final String getDate() {
		return this.date;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getShortText() {
		return this.shortText;
	}

	public final boolean isReaded() {
		return this.readed;
	}

	public NewsItem(int id, String date, String title, String shortText, boolean readed) {
		this.id = id;
		this.date = date;
		this.title = title;
		this.shortText = shortText;
		this.readed = readed;
	}

	/**
	 * Each mask bit takes one field from item: 1 id, 2 date, 4 title, 8 shortText, 16 readed. When
	 * their bit is clear, id and readed keep the passed values, but date, title and shortText
	 * become null. For example, mask 3 keeps id and date from item and gives null title and
	 * shortText.
	 */
	public static NewsItem copy$default(NewsItem item, int id, String date, String title, String shortText, boolean readed, int mask) {
		if ((mask & 1) != 0) {
			id = item.id;
		}

		if ((mask & 2) != 0) {
			date = item.date;
		} else {
			date = null;
		}

		if ((mask & 4) != 0) {
			title = item.title;
		} else {
			title = null;
		}

		if ((mask & 8) != 0) {
			shortText = item.shortText;
		} else {
			shortText = null;
		}

		if ((mask & 16) != 0) {
			readed = item.readed;
		}

		// Dereferences item, so a null item throws NullPointerException even when the mask is 0.
		item.getClass();
		return new NewsItem(id, date, title, shortText, readed);
	}

	@Override
	public String toString() {
		// The label reads NewsApiModel, and the date appears under its JSON key dt.
		return "NewsApiModel(id=" + this.id + ", dt=" + this.date + ", title=" + this.title + ", shortText=" + this.shortText + ", readed=" + this.readed + ")";
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31, and a null string adds 0. For example, id 2 with
		// all strings null and readed true gives 2, 62, 1922, then (1922*31)*31 = 1847042, plus 1
		// = 1847043.
		int result = this.id;
		String value = this.date;
		result = result * 31 + (value != null ? value.hashCode() : 0);
		value = this.title;
		result = result * 31 + (value != null ? value.hashCode() : 0);
		value = this.shortText;
		// The trailing *31 makes room for readed, which then adds 1 or 0.
		result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
		boolean readedFlag = this.readed;
		int readedHash = readedFlag ? 1 : 0;
		if (readedFlag) {
			readedHash = 1;
		}

		return result + readedHash;
	}

	@Override
	public boolean equals(Object other) {
		// The same reference returns true at once; otherwise all five fields must match, and
		// strings are compared null-safely.
		if (this != other) {
			if (!(other instanceof NewsItem)) {
				return false;
			}

			NewsItem item = (NewsItem)other;
			if (this.id != item.id) {
				return false;
			}

			if (!Intrinsics.areEqual(this.date, item.date)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.title, item.title)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.shortText, item.shortText)) {
				return false;
			}

			if (this.readed != item.readed) {
				return false;
			}
		}

		return true;
	}
}
