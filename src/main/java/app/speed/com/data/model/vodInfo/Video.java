/*
 * Holds one video stream's description as Moshi decodes it from JSON. Each @Json name maps a
 * snake_case key onto a camelCase field, and the nested disposition and tags objects decode into
 * Disposition and Tags. Moshi's reflective adapter writes the fields directly, so the getters and
 * setters are for other callers and for later changes. A key missing from the JSON leaves its
 * field null.
 */
package app.speed.com.data.model.vodInfo;

import com.squareup.moshi.Json;

/**
 * Instances start with every field null, and only keys present in the JSON receive a value, so no
 * field can be assumed set after decoding.
 */
public class Video {

    /**
     * Numeric keys use boxed Integer so that an absent or JSON-null value stays null instead of
     * becoming 0; callers that unbox must check for null first. A number outside int range, or one
     * with a fractional part, makes Moshi fail the whole decode rather than store a truncated
     * value.
     */
    @Json(name = "index")
    private Integer index;
    @Json(name = "codec_name")
    private String codecName;
    @Json(name = "codec_long_name")
    private String codecLongName;
    @Json(name = "profile")
    private String profile;
    @Json(name = "codec_type")
    private String codecType;
    @Json(name = "codec_time_base")
    private String codecTimeBase;
    @Json(name = "codec_tag_string")
    private String codecTagString;
    @Json(name = "codec_tag")
    private String codecTag;
    @Json(name = "width")
    private Integer width;
    @Json(name = "height")
    private Integer height;
    @Json(name = "coded_width")
    private Integer codedWidth;
    @Json(name = "coded_height")
    private Integer codedHeight;
    @Json(name = "has_b_frames")
    private Integer hasBFrames;
    /**
     * Aspect ratios are kept as text, so any arithmetic needs the caller to split and parse the
     * string, and to handle a value that is not in the expected form.
     */
    @Json(name = "sample_aspect_ratio")
    private String sampleAspectRatio;
    @Json(name = "display_aspect_ratio")
    private String displayAspectRatio;
    @Json(name = "pix_fmt")
    private String pixFmt;
    @Json(name = "level")
    private Integer level;
    @Json(name = "chroma_location")
    private String chromaLocation;
    @Json(name = "refs")
    private Integer refs;
    /**
     * These two are declared as String even though their names suggest a flag and a size, so
     * compare them as text rather than as boolean or int.
     */
    @Json(name = "is_avc")
    private String isAvc;
    @Json(name = "nal_length_size")
    private String nalLengthSize;
    /**
     * Frame rates are stored as raw strings. If one holds a ratio such as 30000/1001, the caller
     * splits on '/' and divides, giving about 29.97 frames per second. A zero denominator must be
     * checked before dividing.
     */
    @Json(name = "r_frame_rate")
    private String rFrameRate;
    @Json(name = "avg_frame_rate")
    private String avgFrameRate;
    @Json(name = "time_base")
    private String timeBase;
    /**
     * startPts is an int count while startTime stays a String, so the two are read and parsed
     * differently even though both describe the start.
     */
    @Json(name = "start_pts")
    private Integer startPts;
    @Json(name = "start_time")
    private String startTime;
    /**
     * durationTs is limited to int range; a value above 2147483647 in the JSON fails decoding.
     * duration, bit_rate, bits_per_raw_sample and nb_frames below arrive as strings, so turning
     * them into numbers needs a guard against NumberFormatException on non-numeric text.
     */
    @Json(name = "duration_ts")
    private Integer durationTs;
    @Json(name = "duration")
    private String duration;
    @Json(name = "bit_rate")
    private String bitRate;
    @Json(name = "bits_per_raw_sample")
    private String bitsPerRawSample;
    @Json(name = "nb_frames")
    private String nbFrames;
    /**
     * Both nested objects are null when their key is missing, so chained calls such as
     * getTags().something need a null check on the first step.
     */
    @Json(name = "disposition")
    private Disposition disposition;
    @Json(name = "tags")
    private Tags tags;

    /**
     * Getters return the stored references as they are; for Disposition and Tags that is the same
     * instance held here, so changing it also changes this Video.
     */
    public String getAvgFrameRate() {
        return avgFrameRate;
    }

    public String getBitRate() {
        return bitRate;
    }

    public String getBitsPerRawSample() {
        return bitsPerRawSample;
    }

    public String getChromaLocation() {
        return chromaLocation;
    }

    public String getCodecLongName() {
        return codecLongName;
    }

    public String getCodecName() {
        return codecName;
    }

    public String getCodecTag() {
        return codecTag;
    }

    public String getCodecTagString() {
        return codecTagString;
    }

    public String getCodecTimeBase() {
        return codecTimeBase;
    }

    public String getCodecType() {
        return codecType;
    }

    public Integer getCodedHeight() {
        return codedHeight;
    }

    public Integer getCodedWidth() {
        return codedWidth;
    }

    public String getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    public Disposition getDisposition() {
        return disposition;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getDurationTs() {
        return durationTs;
    }

    public Integer getHasBFrames() {
        return hasBFrames;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getIndex() {
        return index;
    }

    public String getIsAvc() {
        return isAvc;
    }

    public Integer getLevel() {
        return level;
    }

    public String getNalLengthSize() {
        return nalLengthSize;
    }

    public String getNbFrames() {
        return nbFrames;
    }

    public String getPixFmt() {
        return pixFmt;
    }

    public String getProfile() {
        return profile;
    }

    /**
     * The accessor pair keeps the single leading r from the field name, giving getRFrameRate and
     * setRFrameRate.
     */
    public String getRFrameRate() {
        return rFrameRate;
    }

    public Integer getRefs() {
        return refs;
    }

    public String getSampleAspectRatio() {
        return sampleAspectRatio;
    }

    public Integer getStartPts() {
        return startPts;
    }

    public String getStartTime() {
        return startTime;
    }

    public Tags getTags() {
        return tags;
    }

    public String getTimeBase() {
        return timeBase;
    }

    public Integer getWidth() {
        return width;
    }

    /**
     * Setters assign without validation and accept null, so a value set here bypasses nothing
     * Moshi would have checked and may be in any form.
     */
    public void setAvgFrameRate(String avgFrameRate) {
        this.avgFrameRate = avgFrameRate;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    public void setBitsPerRawSample(String bitsPerRawSample) {
        this.bitsPerRawSample = bitsPerRawSample;
    }

    public void setChromaLocation(String chromaLocation) {
        this.chromaLocation = chromaLocation;
    }

    public void setCodecLongName(String codecLongName) {
        this.codecLongName = codecLongName;
    }

    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public void setCodecTag(String codecTag) {
        this.codecTag = codecTag;
    }

    public void setCodecTagString(String codecTagString) {
        this.codecTagString = codecTagString;
    }

    public void setCodecTimeBase(String codecTimeBase) {
        this.codecTimeBase = codecTimeBase;
    }

    public void setCodecType(String codecType) {
        this.codecType = codecType;
    }

    public void setCodedHeight(Integer codedHeight) {
        this.codedHeight = codedHeight;
    }

    public void setCodedWidth(Integer codedWidth) {
        this.codedWidth = codedWidth;
    }

    public void setDisplayAspectRatio(String displayAspectRatio) {
        this.displayAspectRatio = displayAspectRatio;
    }

    public void setDisposition(Disposition disposition) {
        this.disposition = disposition;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationTs(Integer durationTs) {
        this.durationTs = durationTs;
    }

    public void setHasBFrames(Integer hasBFrames) {
        this.hasBFrames = hasBFrames;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setIsAvc(String isAvc) {
        this.isAvc = isAvc;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNalLengthSize(String nalLengthSize) {
        this.nalLengthSize = nalLengthSize;
    }

    public void setNbFrames(String nbFrames) {
        this.nbFrames = nbFrames;
    }

    public void setPixFmt(String pixFmt) {
        this.pixFmt = pixFmt;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setRFrameRate(String rFrameRate) {
        this.rFrameRate = rFrameRate;
    }

    public void setRefs(Integer refs) {
        this.refs = refs;
    }

    public void setSampleAspectRatio(String sampleAspectRatio) {
        this.sampleAspectRatio = sampleAspectRatio;
    }

    public void setStartPts(Integer startPts) {
        this.startPts = startPts;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }

    public void setTimeBase(String timeBase) {
        this.timeBase = timeBase;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

}
