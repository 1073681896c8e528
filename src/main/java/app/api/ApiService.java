/*
 * Declares the app's server endpoints: each method pairs a relative path with annotated
 * parameters, and its d_2 is parameterized either by the raw k0 or by a model such as
 * Wrappers.Single, Wrappers.Paginated, Token or Exists. A placeholder in braces is filled by the
 * parameter whose annotation names it, so the Java parameter name need not match. Every method
 * with @c_2 fields also carries @e_2, and every method with @q_2 parts carries @l_2. The paging
 * sources obtain it through MainApplication.retrofit.a(ApiService.class).
 */
package app.api;

import com.dorsaro.android.data.models.Advertisement;
import com.dorsaro.android.data.models.Article;
import com.dorsaro.android.data.models.ArticleSection;
import com.dorsaro.android.data.models.Challenge;
import com.dorsaro.android.data.models.Clip;
import com.dorsaro.android.data.models.ClipSection;
import com.dorsaro.android.data.models.Comment;
import com.dorsaro.android.data.models.Exists;
import com.dorsaro.android.data.models.Hashtag;
import com.dorsaro.android.data.models.Message;
import com.dorsaro.android.data.models.Notification;
import com.dorsaro.android.data.models.Promotion;
import com.dorsaro.android.data.models.Song;
import com.dorsaro.android.data.models.SongSection;
import com.dorsaro.android.data.models.Sticker;
import com.dorsaro.android.data.models.StickerSection;
import com.dorsaro.android.data.models.Thread;
import com.dorsaro.android.data.models.Token;
import com.dorsaro.android.data.models.User;
import com.dorsaro.android.data.models.Wrappers;

import java.util.Map;

import o.c0;
import o.i0;
import o.k0;

import s.d_2;
import s.i0.b;
import s.i0.c_2;
import s.i0.e_2;
import s.i0.f_2;
import s.i0.k_2;
import s.i0.l_2;
import s.i0.o_2;
import s.i0.p_2;
import s.i0.q_2;
import s.i0.r_2;
import s.i0.s_2;
import s.i0.t;

public interface ApiService {

	/**
	 * Sends platform, push service name and push token as the fields platform, push_service and
	 * push_token, and the result is typed only as k0.
	 */
	@o_2("devices")
	@e_2
	@k_2({"Accept: application/json"})
	d_2<k0> registerDevice(@c_2("platform") String platform, @c_2("push_service") String pushService, @c_2("push_token") String pushToken);

	/**
	 * id fills the {id} segment, and of the three registration fields only push_token is sent
	 * again.
	 */
	@p_2("devices/{id}")
	@e_2
	@k_2({"Accept: application/json"})
	d_2<k0> updateDevice(@s_2("id") int id, @c_2("push_token") String pushToken);

	/**
	 * blockUser and unblockUser share the path users/{id}/blocked and differ only in their method
	 * annotation, as do the follower, like and save pairs below.
	 */
	@o_2("users/{id}/blocked")
	d_2<k0> blockUser(@s_2("id") int id);

	@b("users/{id}/blocked")
	d_2<k0> unblockUser(@s_2("id") int id);

	@b("users/{id}/followers")
	d_2<k0> unfollowUser(@s_2("id") int id);

	@o_2("users/{id}/followers")
	d_2<k0> followUser(@s_2("id") int id);

	@b("profile/photo")
	d_2<k0> deleteProfilePhoto();

	@b("profile")
	d_2<k0> deleteProfile();

	/**
	 * The single part has no name in its annotation, unlike the named parts in createClip.
	 */
	@l_2
	@k_2({"Accept: application/json"})
	@o_2("verifications")
	d_2<k0> submitVerification(@q_2 c0.c_2 file);

	/**
	 * Media, thumbnail and cover are unnamed in their annotations, while every other value,
	 * including duration, latitude and longitude, is passed as an i0 under the part name shown
	 * rather than as a number.
	 */
	@l_2
	@k_2({"Accept: application/json"})
	@o_2("clips")
	d_2<Wrappers.Single<Clip>> createClip(@q_2 c0.c_2 media, @q_2 c0.c_2 thumbnail, @q_2 c0.c_2 cover, @q_2("song") i0 song, @q_2("description") i0 description, @q_2("language") i0 language, @q_2("private") i0 privacy, @q_2("comments") i0 comments, @q_2("duration") i0 duration, @q_2("location") i0 location, @q_2("latitude") i0 latitude, @q_2("longitude") i0 longitude);

	/**
	 * Besides the named fields, the map links adds any further multipart parts, keyed by part name.
	 */
	@k_2({"Accept: application/json"})
	@l_2
	@o_2("profile")
	d_2<k0> updateProfile(@q_2 c0.c_2 photo, @q_2("username") i0 username, @q_2("bio") i0 bio, @q_2("name") i0 name, @q_2("email") i0 email, @q_2("phone") i0 phone, @q_2("location") i0 location, @q_2("latitude") i0 latitude, @q_2("longitude") i0 longitude, @r_2 Map<String, i0> links);

	/**
	 * The clip id fills {id} and the comment text goes in the field text; the new Comment comes
	 * back inside Wrappers.Single.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@o_2("clips/{id}/comments")
	d_2<Wrappers.Single<Comment>> postComment(@s_2("id") int id, @c_2("text") String text);

	/**
	 * The parameter is named clip but is bound to the {id} placeholder.
	 */
	@o_2("clips/{id}/likes")
	d_2<k0> likeClip(@s_2("id") int clip);

	@b("clips/{id}/likes")
	d_2<k0> unlikeClip(@s_2("id") int clip);

	@o_2("clips/{id}/saves")
	d_2<k0> saveClip(@s_2("id") int clip);

	@b("clips/{id}/saves")
	d_2<k0> unsaveClip(@s_2("id") int clip);

	/**
	 * isPrivate and comments are ints rather than booleans, and latitude and longitude are boxed
	 * Double, so those two accept null where the int fields cannot.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@p_2("clips/{id}")
	d_2<Wrappers.Single<Clip>> updateClip(@s_2("id") int id, @c_2("description") String description, @c_2("language") String lang, @c_2("private") int isPrivate, @c_2("comments") int comments, @c_2("location") String location, @c_2("latitude") Double latitude, @c_2("longitude") Double longitude);

	@b("clips/{id}")
	d_2<k0> deleteClip(@s_2("id") int clipId);

	/**
	 * id1 is filled from clip and id2 from comment, giving clips/{clip}/comments/{comment}.
	 */
	@b("clips/{id1}/comments/{id2}")
	d_2<k0> deleteComment(@s_2("id1") int clip, @s_2("id2") int comment);

	@f_2("users/{id}")
	d_2<Wrappers.Single<User>> getUser(@s_2("id") int user);

	@f_2("users/{username}/find")
	d_2<Wrappers.Single<User>> findUser(@s_2("username") String username);

	/**
	 * following is sent as a query value next to page, on the same users/{id}/followers path for
	 * either setting.
	 */
	@f_2("users/{id}/followers")
	d_2<Wrappers.Paginated<User>> getFollowers(@s_2("id") int user, @t("following") boolean following, @t("page") int page);

	@f_2("users")
	d_2<Wrappers.Paginated<User>> searchUsers(@t("q") String term, @t("page") int page);

	/**
	 * Every parameter is boxed or Iterable, so each may be null. languages and sections use the
	 * bracketed keys languages[] and sections[], while hashtags uses the plain key hashtags, and
	 * seen is a Long.
	 */
	@f_2("clips")
	d_2<Wrappers.Paginated<Clip>> getClips(@t("mine") Boolean mine, @t("q") String query, @t("liked") Boolean liked, @t("saved") Boolean saved, @t("following") Boolean following, @t("user") Integer user, @t("song") Integer song, @t("languages[]") Iterable<String> languages, @t("sections[]") Iterable<Integer> sections, @t("hashtags") Iterable<String> hashtags, @t("seed") Integer seed, @t("seen") Long seen, @t("first") Integer first, @t("before") Integer before, @t("after") Integer after, @t("page") Integer page, @t("count") Integer count);

	@f_2("challenges")
	d_2<Wrappers.Paginated<Challenge>> getChallenges();

	@f_2("clips/{id}/comments")
	d_2<Wrappers.Paginated<Comment>> getClipComments(@s_2("id") int clip, @t("page") int page);

	@f_2("clips/{id}")
	d_2<Wrappers.Single<Clip>> getClip(@s_2("id") int clip);

	@f_2("clips/sections")
	d_2<Wrappers.Paginated<ClipSection>> getClipSections(@t("q") String query, @t("page") int page);

	@f_2("notifications")
	d_2<Wrappers.Paginated<Notification>> getNotifications(@t("page") int page);

	/**
	 * Unlike getClips, page and count here are primitive ints, so a value is always supplied for
	 * both.
	 */
	@f_2("articles")
	d_2<Wrappers.Paginated<Article>> getArticles(@t("q") String query, @t("sections[]") Iterable<Integer> sections, @t("page") int page, @t("count") int count);

	@f_2("articles/sections")
	d_2<Wrappers.Paginated<ArticleSection>> getArticleSections(@t("q") String query, @t("page") int page);

	@f_2("songs")
	d_2<Wrappers.Paginated<Song>> getSongs(@t("q") String query, @t("sections[]") Iterable<Integer> sections, @t("page") int page);

	@f_2("songs/sections")
	d_2<Wrappers.Paginated<SongSection>> getSongSections(@t("q") String query, @t("page") int page);

	@f_2("songs/{id}")
	d_2<Wrappers.Single<Song>> getSong(@s_2("id") int song);

	@f_2("stickers")
	d_2<Wrappers.Paginated<Sticker>> getStickers(@t("q") String query, @t("sections[]") Iterable<Integer> sections, @t("page") int page);

	@f_2("stickers/sections")
	d_2<Wrappers.Paginated<StickerSection>> getStickerSections(@t("q") String query, @t("page") int page);

	/**
	 * The other user's id goes in the field user, and the Thread is returned in Wrappers.Single.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@o_2("threads")
	d_2<Wrappers.Single<Thread>> createThread(@c_2("user") int user);

	@f_2("threads")
	d_2<Wrappers.Paginated<Thread>> getThreads(@t("page") int page);

	@f_2("threads/{id}")
	d_2<Wrappers.Single<Thread>> getThread(@s_2("id") int id);

	@f_2("threads/{thread}/messages")
	d_2<Wrappers.Paginated<Message>> getMessages(@s_2("thread") int thread, @t("page") int page);

	@e_2
	@k_2({"Accept: application/json"})
	@o_2("threads/{thread}/messages")
	d_2<Wrappers.Single<Message>> sendMessage(@s_2("thread") int thread, @c_2("body") String body);

	/**
	 * The placeholders are named after their parameters, thread and message, and are filled in
	 * that order in the path.
	 */
	@b("threads/{thread}/messages/{message}")
	d_2<k0> deleteMessage(@s_2("thread") int thread, @s_2("message") int message);

	@f_2("hashtags")
	d_2<Wrappers.Paginated<Hashtag>> searchHashtags(@t("q") String query, @t("page") int page);

	@f_2("suggestions")
	d_2<Wrappers.Paginated<User>> getSuggestions(@t("page") int page);

	/**
	 * Takes no page, unlike most list calls here; instead a long timestamp goes under the key
	 * after.
	 */
	@f_2("promotions")
	d_2<Wrappers.Paginated<Promotion>> getPromotions(@t("after") long timestamp);

	@f_2("advertisements")
	d_2<Wrappers.Paginated<Advertisement>> getAdvertisements(@t("page") int page);

	/**
	 * The country code goes in the field cc and the number in phone, and the result is an Exists
	 * rather than a Token.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/phone/otp")
	d_2<Exists> requestPhoneOtp(@c_2("cc") String code, @c_2("phone") String phone);

	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/email/otp")
	d_2<Exists> requestEmailOtp(@c_2("email") String email);

	/**
	 * Sends the same cc and phone as requestPhoneOtp plus otp and name, and returns a Token.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/phone")
	d_2<Token> loginWithPhone(@c_2("cc") String code, @c_2("phone") String phone, @c_2("otp") String otp, @c_2("name") String name);

	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/email")
	d_2<Token> loginWithEmail(@c_2("email") String email, @c_2("otp") String otp, @c_2("name") String name);

	/**
	 * Each provider login sends its accessToken under the same field name token and returns a
	 * Token.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/google")
	d_2<Token> loginWithGoogle(@c_2("token") String accessToken);

	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/firebase")
	d_2<Token> loginWithFirebase(@c_2("token") String accessToken);

	@e_2
	@k_2({"Accept: application/json"})
	@o_2("login/facebook")
	d_2<Token> loginWithFacebook(@c_2("token") String accessToken);

	@f_2("profile")
	@k_2({"Accept: application/json"})
	d_2<Wrappers.Single<User>> getProfile();

	/**
	 * subject_type and subject_id identify the reported item; subject_id is a long, while the ids
	 * elsewhere in this interface are int.
	 */
	@e_2
	@k_2({"Accept: application/json"})
	@o_2("reports")
	d_2<k0> reportContent(@c_2("subject_type") String subjectType, @c_2("subject_id") long subjectId, @c_2("reason") String reason, @c_2("message") String message);

}
