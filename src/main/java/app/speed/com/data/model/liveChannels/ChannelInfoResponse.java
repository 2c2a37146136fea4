/*
 * Wraps the epg_listings JSON array, which Moshi maps into a list of EpgListing entries.
 */
package app.speed.com.data.model.liveChannels;

import com.squareup.moshi.Json;

import java.util.List;

public class ChannelInfoResponse{

	@Json(name="epg_listings")
	private List<EpgListing> epgListings;

	public List<EpgListing> getEpgListings() {
		return epgListings;
	}

	public void setEpgListings(List<EpgListing> epgListings) {
		this.epgListings = epgListings;
	}
}
