/*
 * Holds one series category as Moshi reads it from JSON. It mirrors the movie category model, with
 * the same three keys and getters.
 */
package app.speed.com.data.model.seriesCategory;

import com.squareup.moshi.Json;

/**
 * Series category parsed from JSON and stored in the seriesCategory table.
 */
public class SeriesCategoriesModel {

    public SeriesCategoriesModel(String categoryId, String categoryName, Integer parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "category_name")
    private String categoryName;

    /**
     * Nullable Integer, so a category without parent_id keeps null here.
     */
    @Json(name = "parent_id")
    private Integer parentId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getParentId() {
        return parentId;
    }
}
