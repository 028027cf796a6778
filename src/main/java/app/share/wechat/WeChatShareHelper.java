/*
 * Builds WeChat share requests for a webpage link, an image or plain text and hands each to the
 * WeChat SDK's sendReq. Each public entry point creates its own IWXAPI from the Activity and
 * returns after a short toast when WeChat is not installed. Otherwise it fills a WXMediaMessage
 * and wraps it in a SendMessageToWX.Req that carries the caller's transaction tag and scene. Image
 * paths scale a picture to a fixed square thumbnail and pass it through ThumbnailCompressor, and
 * shareResourceImage decodes a drawable and then defers to shareBitmap.
 */
package app.share.wechat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.pridatec.base.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShareHelper {

    public int state = 0;
    /**
     * Edge length in pixels of the square thumbnail. Width and height are both forced to 150, so a
     * 300x150 image becomes a 150x150 thumbnail with its aspect ratio squashed.
     */
    public static final int THUMB_SIZE = 150;

    /**
     * share webpage to wechat
     *
     * @param url ： 分享的url
     * @param transaction：分享后的回调标识。
     */
    public static void shareWebpage(String url, int scene, String transaction, Activity context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        // The install check runs before any message or bitmap work, so nothing is decoded when
        // WeChat is absent.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage message = new WXMediaMessage(webpageObject);
        // Title and description are chosen by substring match in this order, and the first match
        // wins. A URL containing both sndy/detail and bzhh/detail gets the ten-year fortune texts.
        // A URL matching none of the checks falls through to the generic invite texts.
        if (url.contains("https://app.example/sixYao.html")){
            message.title = "求测! 求测! 求测!";// 信息概要
            message.description = "我用六爻算了一卦，快来帮我看一看吧。";// 信息概要
        } else if (url.contains("sndy/detail")){
            message.title = "你所处的十年大运如何？这份报告会给你答案";// 信息概要
            message.description = "示例测算十年大运报告全新上线！了解你的大运处于低谷还是飞黄腾达";// 信息概要
        } else if (url.contains("jxml/detail")){
            message.title = "示例测算九星命理测算报告";// 信息概要
            message.description = "基于古代神学中的“九曜”理论，测算出命运的不同角度";// 信息概要
        } else if (url.contains("jhyc/detail")){
            message.title = "示例测算结婚预测报告";// 信息概要
            message.description = "什么年龄适合结婚？什么会影响婚姻的幸福？示例测算给你答案";// 信息概要
        } else if (url.contains("bzhh/detail")){
            message.title = "示例测算八字合婚，根据夫妻双方八字，预测婚恋吉凶";// 信息概要
            message.description = "结婚乃人生头等大事，没经过合婚鉴定岂能放心。";// 信息概要
        } else if (url.contains("xmjx/detail")){
            message.title = "你想知道你的姓名吉凶吗？这份报告会给你答案";// 信息概要
            message.description = "姓名与吉凶的选择渗透生活的方方面面，示例测算助你更全面的了解你的姓名吉凶";// 信息概要
        } else {
            message.title = "你的好友邀请你加入示例测算";// 信息概要
            message.description = "来示例测算获取八字测算报告，解决你的情感、事业、财富困惑";// 信息概要
        }

        // The thumbnail always comes from the app logo resource, whatever page is being shared.
        final Bitmap bmp = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.logo_r);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE,
                THUMB_SIZE, true);
        message.thumbData = ThumbnailCompressor.compress(thumbBmp, true);
        // The full-size logo is recycled only after the scaled copy has been made from it.
        bmp.recycle();

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction is the tag the caller uses to recognise the response to this request, and
        // scene selects the WeChat destination.
        req.transaction = transaction;
        req.message = message;
        req.scene = scene;
        wxapi.sendReq(req);
    }

    /**
     * share resource image
     */
    public static void shareResourceImage(int resId, int scene, String transaction, Activity context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                resId);
        // shareBitmap repeats the install check and recycles this decoded bitmap, so no reference
        // to it is kept here.
        shareBitmap(bitmap, scene, transaction, context);
    }

    /**
     * share bitmap
     */
    public static void shareBitmap(Bitmap bitmap, int scene, String transaction, Activity context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        // Wrap the bitmap in a new WXImageObject
        WXImageObject imageObject = new WXImageObject(bitmap);
        // Initialize a new WXMediaMessage object that passes the
        // WXImageObject object
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // Set thumbnail
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                THUMB_SIZE, true);
        // The caller's bitmap is recycled after the thumbnail is scaled from it, so callers must
        // not draw or reuse that bitmap after this call.
        bitmap.recycle();
        byte[] result = ThumbnailCompressor.compress(thumbBmp, true);
        message.thumbData = result;
        // Initialize a new SendMessageToWX.Req object and set its properties
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = message;
        req.scene = scene;
        // Send the message object to the WeChat app
        wxapi.sendReq(req);
    }

    /**
     * create text with scene
     */
    public static void shareText(IWXAPI wxapi, String text, int scene, String transaction, Activity context) {
        // The wxapi argument is replaced by a freshly created instance, so the one the caller
        // passes is not the one used to send.
        wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = text;
        mediaMessage.mediaTagName = "我是mediaTagName啊";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = mediaMessage;
        req.scene = scene;
        wxapi.sendReq(req);
    }
}
