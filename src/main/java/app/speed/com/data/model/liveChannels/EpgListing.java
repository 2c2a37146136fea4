/*
 * Describes one programme guide entry, with every field held as a String. Moshi fills the fields
 * from the matching JSON keys. title and description are kept exactly as received and are
 * Base64-decoded each time their getter is called. Their setters store the given text unchanged,
 * so it must already be Base64-encoded for the getters to work.
 */
package app.speed.com.data.model.liveChannels;

import android.util.Base64;

import com.squareup.moshi.Json;

public class EpgListing {
	@Json(name="channel_id")
	private String channelId;

	@Json(name="description")
	private String description;

	@Json(name="end")
	private String end;

	@Json(name="epg_id")
	private String epgId;

	@Json(name="id")
	private String id;

	@Json(name="lang")
	private String lang;

	@Json(name="start")
	private String start;

	@Json(name="start_timestamp")
	private String startTimestamp;

	@Json(name="stop_timestamp")
	private String stopTimestamp;

	@Json(name="title")
	private String title;

	public String getChannelId() {
		return channelId;
	}

	public String getDescription() {
		// Base64.decode throws IllegalArgumentException on malformed input. The decoded bytes
		// become a String in the platform default charset, which is UTF-8 on Android.
		return new String(Base64.decode(description, Base64.DEFAULT));
	}

	public String getEnd() {
		return end;
	}

	public String getEpgId() {
		return epgId;
	}

	public String getId() {
		return id;
	}

	public String getLang() {
		return lang;
	}

	public String getStart() {
		return start;
	}

	public String getStartTimestamp() {
		return startTimestamp;
	}

	public String getStopTimestamp() {
		return stopTimestamp;
	}

	public String getTitle() {
		// Decoded on every call in the same way as getDescription, so a malformed stored title
		// makes this getter throw.
		return new String(Base64.decode(title, Base64.DEFAULT));
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setEpgId(String epgId) {
		this.epgId = epgId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setStartTimestamp(String startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public void setStopTimestamp(String stopTimestamp) {
		this.stopTimestamp = stopTimestamp;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
