/*
 * Builds and checks share requests for a dialog host, with one route per instance chosen by mode.
 * createAppCall validates the content, takes an app call from the host, and turns the content into
 * either a handler with a resolved feature or a parameter Bundle. It passes these on with the app
 * call and returns that app call, or returns null when the content type or its feature is not
 * handled by the route. canShow answers, for the same mode, whether the content fits that route.
 * Both methods switch on the same mode values, so a mode must mean the same route in each: 0
 * camera effect, 1 feed, 2 native, 3 video, 4 web, and anything else message dialog.
 */
package app.share

import sharing.DialogFeature
import sharing.ShareDialogValidator
import sharing.ShareFeature
import sharing.ShareFeedContent

import sharemodel.ShareCameraEffectContent
import sharemodel.ShareContent
import sharemodel.ShareHashtag
import sharemodel.ShareLinkContent
import sharemodel.ShareMediaBuilder
import sharemodel.ShareMediaContent
import sharemodel.SharePhoto
import sharemodel.ShareVideoContent

import android.net.Uri
import android.os.Bundle

import builder.MediaContentBuilder

import bundles.Bundles

import com.facebook.N_2
import com.facebook.internal.V_2
import com.facebook.internal.W_2
import com.facebook.internal.e0_2
import com.facebook.internal.n_2
import com.facebook.internal.o_2

import feature.ShareFeatureResolver

import java.util.ArrayList
import java.util.Collections

import provider.DialogParameterProvider

import utils.AppUtils

// The mode selects which share path handles the content.
class ShareDialogHandler {
    val state: Any
    /**
     * Route selector read by both methods; any value outside 0 to 4 selects the message-dialog
     * branch, where host must be a MessageDialogHost.
     */
    val mode: Int
    /**
     * Supplies the app call, the activity and the data-error flag for every request built here.
     */
    val host: ShareDialog

    constructor(host: ShareDialog, mode: Int) {
        this.mode = mode
        this.host = host
        state = o_2.f
    }

    /**
     * In modes 0, 2 and 3, null means the content class resolved to no feature, and it is returned
     * after the app call has already been taken from host. In modes 1 and 4, null means the
     * content is not one of the two accepted types.
     */
    fun createAppCall(shareContent: ShareContent<*, *>): com.facebook.internal.a_2? {
        val webValidator = ShareDialogValidator.webValidator
        val defaultValidator = ShareDialogValidator.defaultValidator
        when (mode) {
            // Camera-effect route: validates with the default validator and no logging, then
            // builds the handler with variant 0.
            0 ->  {
                ShareDialogValidator.validate(shareContent, defaultValidator)
                val appCall = host.appCall()
                val failOnDataError = host.shouldFailOnDataError()
                val feature = ShareFeatureResolver.featureFor(shareContent.javaClass) ?: return null
                val handler = ShareCameraEffectHandler(appCall, shareContent, failOnDataError, 0)
                n_2.c(appCall, handler, feature)
                return appCall
            }
            // Feed route: logs first, then runs the web validator on link content only; feed
            // content is copied field by field without validation.
            1 ->  {
                ShareDialog.logDialogShare(host, host.activity(), shareContent, ShareMode.FEED)
                val appCall2 = host.appCall()
                val bundle2: Bundle?
                if (shareContent is ShareLinkContent) {
                    ShareDialogValidator.validate(shareContent, webValidator)
                    val bundle3 = Bundle()
                    val contentUrl = shareContent.contentUrl
                    // A missing content URL passes null for link rather than the string "null".
                    e0_2.H(bundle3, "link", if (contentUrl == null) null else contentUrl.toString())
                    e0_2.H(bundle3, "quote", shareContent.quote)
                    val hashtag = shareContent.shareHashtag
                    e0_2.H(bundle3, "hashtag", hashtag?.value)
                    bundle2 = bundle3
                } else {
                    if (!(shareContent is ShareFeedContent)) {
                        // Any other content type returns null after the share has already been
                        // logged.
                        return null
                    }
                    val feedContent = shareContent
                    val bundle4 = Bundle()
                    e0_2.H(bundle4, "to", feedContent.toId)
                    e0_2.H(bundle4, "link", feedContent.link)
                    e0_2.H(bundle4, "picture", feedContent.picture)
                    e0_2.H(bundle4, "source", feedContent.mediaSource)
                    e0_2.H(bundle4, "name", feedContent.linkName)
                    e0_2.H(bundle4, "caption", feedContent.linkCaption)
                    e0_2.H(bundle4, "description", feedContent.linkDescription)
                    bundle2 = bundle4
                }
                // Both kinds of bundle are sent under the feed action.
                n_2.e(appCall2, "feed", bundle2)
                return appCall2
            }
            // Native route: the same as mode 0, except that it logs first and builds the handler
            // with variant 1.
            2 -> {
                ShareDialog.logDialogShare(host, host.activity(), shareContent, ShareMode.NATIVE)
                ShareDialogValidator.validate(shareContent, defaultValidator)
                val appCall3 = host.appCall()
                val failOnDataError = host.shouldFailOnDataError()
                val feature = ShareFeatureResolver.featureFor(shareContent.javaClass) ?: return null
                val handler = ShareCameraEffectHandler(appCall3, shareContent, failOnDataError, 1)
                n_2.c(appCall3, handler, feature)
                return appCall3
            }
            // Video route: uses the video validator and handler variant 2, with no logging.
            3 -> {
                ShareDialogValidator.validate(shareContent, ShareDialogValidator.videoValidator)
                val appCall4 = host.appCall()
                val failOnDataError = host.shouldFailOnDataError()
                val feature = ShareFeatureResolver.featureFor(shareContent.javaClass) ?: return null
                val handler = ShareCameraEffectHandler(appCall4, shareContent, failOnDataError, 2)
                n_2.c(appCall4, handler, feature)
                return appCall4
            }
            4 -> {
                // Web route: link content becomes hashtag, href and quote, and media content
                // becomes hashtag plus a media array of image URLs.
                ShareDialog.logDialogShare(host, host.activity(), shareContent, ShareMode.WEB)
                val appCall5 = host.appCall()
                ShareDialogValidator.validate(shareContent, webValidator)
                val isLink = shareContent is ShareLinkContent
                val bundle: Bundle
                if (shareContent is ShareLinkContent) {
                    val bundle5 = Bundle()
                    val hashtag2 = shareContent.shareHashtag
                    e0_2.H(bundle5, "hashtag", hashtag2?.value)
                    val contentUrl2 = shareContent.contentUrl
                    // href is left out entirely when there is no URL.
                    if (contentUrl2 != null) {
                        e0_2.H(bundle5, "href", contentUrl2.toString())
                    }
                    e0_2.H(bundle5, "quote", shareContent.quote)
                    bundle = bundle5
                } else if (shareContent is ShareMediaContent) {
                    // The call id is passed with each bitmap when its attachment is created, tying
                    // the attachments to this app call.
                    val callId = appCall5.a()
                    val builder = MediaContentBuilder()
                    val peopleIds = shareContent.peopleIds
                    builder.peopleIds = if (peopleIds == null) null else Collections.unmodifiableList(peopleIds)
                    builder.shareHashtag = shareContent.shareHashtag
                    val photos = shareContent.photos
                    builder.addPhotos(photos)
                    val newPhotos = ArrayList<SharePhoto>()
                    val attachments = ArrayList<V_2>()
                    val size = photos.size
                    // Photos holding a bitmap are replaced by copies that point at a stored attachment.
                    for (i in 0 until size) {
                        // For example, three photos where only the second has a bitmap give three
                        // newPhotos and one attachment; the first and third are passed through
                        // unchanged.
                        var photo = photos[i] as SharePhoto
                        val bitmap = photo.bitmap
                        if (bitmap != null) {
                            val attachment = W_2.b(callId, bitmap)
                            val photoBuilder = ShareMediaBuilder(2)
                            photoBuilder.readFrom(photo)
                            // The copy keeps the fields read from the original but swaps the
                            // bitmap for the attachment's URI, so the media array built below can
                            // hold URLs only.
                            photoBuilder.imageUrl = Uri.parse(attachment.d)
                            photoBuilder.bitmap = null
                            photo = SharePhoto(photoBuilder)
                            attachments.add(attachment)
                        }
                        newPhotos.add(photo)
                    }
                    // The builder's list is emptied and refilled with the rewritten photos before
                    // the attachments are handed to W_2.a.
                    val builderPhotos = builder.photos as ArrayList<*>
                    builderPhotos.clear()
                    builder.addPhotos(newPhotos)
                    W_2.a(attachments)
                    val hashtag3 = builder.shareHashtag as ShareHashtag?
                    val mediaPhotos = builderPhotos.toList()
                    val bundle6 = Bundle()
                    e0_2.H(bundle6, "hashtag", hashtag3?.value)
                    val iterable: Iterable<*> = mediaPhotos ?: emptyList<Any>()
                    // Presizes the list to the photo count; 10 is only the fallback for an
                    // iterable that is not a collection.
                    val arrayList: ArrayList<String> = ArrayList<String>(if (iterable is Collection<*>) iterable.size else 10)
                    for (mediaPhoto in iterable) {
                        arrayList.add((mediaPhoto as SharePhoto).imageUrl.toString())
                    }
                    bundle6.putStringArray("media", arrayList.toTypedArray())
                    bundle = bundle6
                } else {
                    // Content that is neither link nor media returns null after logging, taking
                    // the app call and validating.
                    return null
                }
                // Non-link, non-media content has already returned null, so action is always "share"
                // at this point.
                val action: String? = if (!isLink && shareContent !is ShareMediaContent) null else "share"
                n_2.e(appCall5, action, bundle)
                return appCall5
            }
            else -> {
                // Message-dialog route: host is cast to MessageDialogHost, so this mode works only
                // with that host type.
                ShareDialogValidator.validate(shareContent, defaultValidator)
                val messageDialogHost = host as MessageDialogHost
                val appCall7 = messageDialogHost.appCall()
                val activity = messageDialogHost.activity()

                // Only link content maps to MESSAGE_DIALOG, giving the type "status"; any other
                // content leaves feature null and the type "unknown".
                val feature: DialogFeature? = if (ShareLinkContent::class.java.isAssignableFrom(shareContent.javaClass)) DialogFeature.MESSAGE_DIALOG else null
                val messageDialogFeature = DialogFeature.MESSAGE_DIALOG
                val type = if (feature == messageDialogFeature) "status" else if (feature == DialogFeature.MESSENGER_GENERIC_TEMPLATE) "GenericTemplate" else if (feature == DialogFeature.MESSENGER_MEDIA_TEMPLATE) "MediaTemplate" else "unknown"
                val logger = com.facebook.appevents.l_2(activity, null as String?)
                // The log bundle carries the content type, the app call's id and the page id.
                val bundle7 = Bundles.of("fb_share_dialog_content_type", type)
                bundle7.putString("fb_share_dialog_content_uuid", appCall7.a().toString())
                bundle7.putString("fb_share_dialog_content_page_id", shareContent.pageId)
                // The show event is logged only when N_2.c() returns true; the dialog is set up
                // either way.
                if (N_2.c()) {
                    logger.g(bundle7, "fb_messenger_share_dialog_show")
                }
                // The provider takes variant 7 with the app call and content; the feature passed
                // next is recomputed by the same link-content test, so non-link content passes
                // null.
                val provider = DialogParameterProvider(7, appCall7, shareContent)
                val dialogFeature: DialogFeature? = if (ShareLinkContent::class.java.isAssignableFrom(shareContent.javaClass)) DialogFeature.MESSAGE_DIALOG else null
                n_2.c(appCall7, provider, dialogFeature)
                return appCall7
            }
        }
    }

    /**
     * isBestEffort is read only in mode 2, where true skips the hashtag and quote checks and
     * leaves only the feature lookup.
     */
    fun canShow(shareContent: ShareContent<*, *>?, isBestEffort: Boolean): Boolean {
        var allowed: Boolean
        when (mode) {
            // Only camera-effect content qualifies, and only if its feature resolves and n_2.a
            // returns true for it.
            0 -> if (!(shareContent is ShareCameraEffectContent)) {
                return false
            } else {
                val feature = ShareFeatureResolver.featureFor(shareContent.javaClass) ?: return false
                return n_2.a(feature)
            }
            // Link and feed content pass with no feature check, matching createAppCall, which
            // builds both without one.
            1 -> if ((shareContent is ShareLinkContent) || (shareContent is ShareFeedContent)) {
                return true
            } else {
                return false
            }
            // Camera-effect and video content are refused here; modes 0 and 3 are their routes.
            2 -> if (!(shareContent is ShareCameraEffectContent)) {
                if (!(shareContent is ShareVideoContent)) {
                    if (isBestEffort) {
                        allowed = true
                    } else {
                        // Strict check: a hashtag requires the HASHTAG feature, and link content
                        // with a non-empty quote also requires LINK_SHARE_QUOTES; for example, a
                        // link with both passes only if both features return true.
                        val hashtag = shareContent!!.shareHashtag
                        if (hashtag != null) {
                            allowed = n_2.a(ShareFeature.HASHTAG)
                        } else {
                            allowed = true
                        }
                        if (shareContent is ShareLinkContent) {
                            val quote = shareContent.quote
                            if (quote != null && quote.length != 0) {
                                allowed = allowed && n_2.a(ShareFeature.LINK_SHARE_QUOTES)
                            }
                        }
                    }
                    // Even after the optional checks pass, the content's own feature must resolve
                    // and n_2.a must return true for it.
                    if (allowed) {
                        val feature2 = ShareFeatureResolver.featureFor(shareContent!!.javaClass) ?: return false
                        return n_2.a(feature2)
                    }
                    return false
                } else {
                    return false
                }
            } else {
                return false
            }
            // Only video content qualifies, and only if its feature resolves and n_2.a returns
            // true for it.
            3 -> if ((shareContent is ShareVideoContent)) {
                val feature3 = ShareFeatureResolver.featureFor(shareContent.javaClass) ?: return false
                return n_2.a(feature3)
            } else {
                return false
            }
            4 ->  {
                val cls = shareContent!!.javaClass
                // Link content is always allowed, media content only while there is an active
                // access token, and anything else is refused.
                if (ShareLinkContent::class.java.isAssignableFrom(cls)) {
                    return true
                } else {
                    if (ShareMediaContent::class.java.isAssignableFrom(cls)) {
                        return AppUtils.hasActiveAccessToken()
                    }
                    return false
                }
            }
            else -> {
                // Null content is refused; otherwise only link content, whose feature is
                // MESSAGE_DIALOG, can pass, and only if n_2.a returns true for that feature.
                if (shareContent == null) {
                    return false
                }
                val feature = if (ShareLinkContent::class.java.isAssignableFrom(shareContent.javaClass)) DialogFeature.MESSAGE_DIALOG else null
                if (feature != null && n_2.a(feature)) {
                    return true
                }
                return false
            }
        }
    }

}
