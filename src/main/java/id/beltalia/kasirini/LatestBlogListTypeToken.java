/*
 * Captures the generic type List<LatestBlog> so Gson can build that exact list type.
 */
package id.beltalia.kasirini;

import com.google.gson.reflect.TypeToken;

import id.beltalia.kasirini.Object.blog.LatestBlog;

import java.util.List;

class LatestBlogListTypeToken extends TypeToken<List<LatestBlog>> {
   public LatestBlogListTypeToken() {
   }
}
