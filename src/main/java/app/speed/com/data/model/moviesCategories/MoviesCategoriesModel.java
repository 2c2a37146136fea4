/*
 * Holds one movie category as Moshi reads it from JSON. The same three values can also be set
 * through the constructor and are read back through getters.
 */
package app.speed.com.data.model.moviesCategories;

import com.squareup.moshi.Json;

/**
 * Movie category parsed from JSON and stored in the moviesCategory table.
 */
public class MoviesCategoriesModel {

    public MoviesCategoriesModel(String categoryId, String categoryName, Integer parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "category_name")
    private String categoryName;

    /**
     * An Integer, so a missing or null parent stays null.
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
