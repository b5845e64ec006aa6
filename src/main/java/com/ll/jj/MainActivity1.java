/*
 * Acts as a start menu that loads the activity_main1 layout and turns three text views into
 * buttons. The start button opens MainActivity and closes this screen. The other two each build
 * and show an AlertDialog with fixed text: a privacy policy and a one-line description of how to
 * play. All wiring happens once, in onCreate through initView, so the click handlers exist only
 * after the layout has been set. The handlers share nothing except the view fields they are
 * attached to.
 */
package com.ll.jj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps references to the menu's views so initView can attach click handlers to them; the activity
 * holds no other state.
 */
public class MainActivity1 extends Activity {

    private LinearLayout llName;

    private TextView startButton;               //开始游戏

    private TextView privacyButton;             //隐私政策

    private TextView rulesButton;               //玩法说明


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because the Activity framework throws if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs. Before that, findViewById has no content
        // view to search and returns null, so attaching the listeners would throw.
        setContentView(R.layout.activity_main1);
        initView();
    }

    /**
     * Looks up the views, then installs one anonymous click listener per button. Each listener
     * uses MainActivity1.this as the Context for its Intent or dialog builder, so these listeners
     * hold a reference to the activity for as long as the views keep them.
     */
    private void initView(){
        llName = findViewById(R.id.ll_name);
        // Each view must be a TextView in activity_main1, or assigning it throws. If an id is
        // missing, the lookup gives null and setting its listener throws.
        startButton = findViewById(R.id.ks);
        privacyButton = findViewById(R.id.zc);
        rulesButton = findViewById(R.id.js);
        // Starting the game is the only path out of this menu; it replaces the menu instead of
        // stacking on top of it.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names the target class directly, so the game screen is opened explicitly and
                // needs no intent filter to be found.
                startActivity(new Intent(MainActivity1.this,MainActivity.class));
                // Calling finish right after startActivity removes the menu from the back stack,
                // so pressing Back in the game screen will not bring the user back here.
                finish();
            }
        });
        // Builds a new dialog on every click rather than reusing one, so each tap creates a
        // separate dialog instance.
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy message is one long literal joined with + and \n line breaks.
                // AlertDialog places its message in a scrolling view, so text taller than the
                // screen can still be read in full.
                AlertDialog dialog = new AlertDialog.Builder(MainActivity1.this)
                        .setTitle("隱私政策")
                        .setMessage("   温鲸叠方块 是一款由 示例工作室 （以下简称“我们”）提供的产品。 您在使用我们的服务时，我们可能会收集和使用您的相关信息。我们希望通过本《隐私政策》向您说明，在使用我们的服务时，我们如何收集、使用、储存和分享这些信息，以及我们为您提供的访问、更新、控制和保护这些信息的方式。 本《隐私政策》与您所使用的 温鲸叠方块 服务息息相关，希望您仔细阅读，在需要时，按照本《隐私政策》的指引，作出您认为适当的选择。本《隐私政策》中涉及的相关技术词汇，我们尽量以简明扼要的表述，并提供进一步说明的链接，以便您的理解。\n" +
                                "\n" +
                                "您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。\n" +
                                "\n" +
                                "如对本《隐私政策》或相关事宜有任何问题，请通过 12300000000 与我们联系。\n" +
                                "1. 我们收集的信息\n" +
                                "\n" +
                                "我们或我们的第三方合作伙伴提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能无法注册成为我们的用户或无法享受我们提供的某些服务，或者无法达到相关服务拟达到的效果。\n" +
                                "\n" +
                                "    个人信息，您在注册账户或使用我们的服务时，向我们提供的相关个人信息，例如电话号码、电子邮件等。\n" +
                                "    位置信息，指您开启设备定位功能并使用我们基于位置提供的相关服务时，收集的有关您位置的信息，包括：\n" +
                                "        您通过具有定位功能的移动设备使用我们的服务时，通过GPS或WiFi等方式收集的您的地理位置信息；\n" +
                                "        您可以通过关闭定位功能，停止对您的地理位置信息的收集。\n" +
                                "    日志信息，指您使用我们的服务时，系统可能通过cookies、标识符及相关技术收集的信息，包括您的设备信息、浏览信息、点击信息，并将该等信息储存为日志信息，为您提供个性化的用户体验、保障服务安全。您可以通过浏览器设置拒绝或管理cookie、标识符或相关技术的使用。\n" +
                                "\n" +
                                "2. 信息的存储\n" +
                                "2.1 信息存储的方式和期限\n" +
                                "\n" +
                                "    我们会通过安全的方式存储您的信息，包括本地存储（例如利用APP进行数据缓存）、数据库和服务器日志。\n" +
                                "    一般情况下，我们只会在为实现服务目的所必需的时间内或法律法规规定的条件下存储您的个人信息。\n" +
                                "\n" +
                                "2.2 信息存储的地域\n" +
                                "\n" +
                                "    我们会按照法律法规规定，将境内收集的用户个人信息存储于中国境内。\n" +
                                "    目前我们不会跨境传输或存储您的个人信息。将来如需跨境传输或存储的，我们会向您告知信息出境的目的、接收方、安全保证措施和安全风险，并征得您的同意。\n" +
                                "\n" +
                                "2.3 产品或服务停止运营时的通知\n" +
                                "\n" +
                                "    当我们的产品或服务发生停止运营的情况时，我们将以推送通知、公告等形式通知您，并在合理期限内删除您的个人信息或进行匿名化处理，法律法规另有规定的除外。\n" +
                                "\n" +
                                "3. 信息安全\n" +
                                "\n" +
                                "我们使用各种安全技术和程序，以防信息的丢失、不当使用、未经授权阅览或披露。例如，在某些服务中，我们将利用加密技术（例如SSL）来保护您提供的个人信息。但请您理解，由于技术的限制以及可能存在的各种恶意手段，在互联网行业，即便竭尽所能加强安全措施，也不可能始终保证信息百分之百的安全。您需要了解，您接入我们的服务所用的系统和通讯网络，有可能因我们可控范围外的因素而出现问题。\n" +
                                "4. 我们如何使用信息\n" +
                                "\n" +
                                "我们可能将在向您提供服务的过程之中所收集的信息用作下列用途：\n" +
                                "\n" +
                                "    向您提供服务；\n" +
                                "    在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档和备份用途，确保我们向您提供的产品和服务的安全性；\n" +
                                "    帮助我们设计新服务，改善我们现有服务；\n" +
                                "    使我们更加了解您如何接入和使用我们的服务，从而针对性地回应您的个性化需求，例如语言设定、位置设定、个性化的帮助服务和指示，或对您和其他用户作出其他方面的回应；\n" +
                                "    向您提供与您更加相关的广告以替代普遍投放的广告；\n" +
                                "    评估我们服务中的广告和其他促销及推广活动的效果，并加以改善；\n" +
                                "    软件认证或管理软件升级；\n" +
                                "    让您参与有关我们产品和服务的调查。\n" +
                                "\n" +
                                "5. 信息共享\n" +
                                "\n" +
                                "目前，我们不会主动共享或转让您的个人信息至第三方，如存在其他共享或转让您的个人信息或您需要我们将您的个人信息共享或转让至第三方情形时，我们会直接或确认第三方征得您对上述行为的明示同意。\n" +
                                "\n" +
                                "为了投放广告，评估、优化广告投放效果等目的，我们需要向广告主及其代理商等第三方合作伙伴共享您的部分数据，要求其严格遵守我们关于数据隐私保护的措施与要求，包括但不限于根据数据保护协议、承诺书及相关数据处理政策进行处理，避免识别出个人身份，保障隐私安全。\n" +
                                "\n" +
                                "我们不会向合作伙伴分享可用于识别您个人身份的信息（例如您的姓名或电子邮件地址），除非您明确授权。\n" +
                                "\n" +
                                "我们不会对外公开披露所收集的个人信息，如必须公开披露时，我们会向您告知此次公开披露的目的、披露信息的类型及可能涉及的敏感信息，并征得您的明示同意。\n" +
                                "\n" +
                                "随着我们业务的持续发展，我们有可能进行合并、收购、资产转让等交易，我们将告知您相关情形，按照法律法规及不低于本《隐私政策》所要求的标准继续保护或要求新的控制者继续保护您的个人信息。\n" +
                                "\n" +
                                "另外，根据相关法律法规及国家标准，以下情形中，我们可能会共享、转让、公开披露个人信息无需事先征得您的授权同意：\n" +
                                "\n" +
                                "    与国家安全、国防安全直接相关的；\n" +
                                "    与公共安全、公共卫生、重大公共利益直接相关的；\n" +
                                "    犯罪侦查、起诉、审判和判决执行等直接相关的；\n" +
                                "    出于维护个人信息主体或其他个人的生命、财产等重大合法权益但又很难得到本人同意的；\n" +
                                "    个人信息主体自行向社会公众公开个人信息的；\n" +
                                "    从合法公开披露的信息中收集个人信息的，如合法的新闻报道、政府信息公开等渠道。\n" +
                                "\n" +
                                "6. 您的权利\n" +
                                "\n" +
                                "在您使用我们的服务期间，我们可能会视产品具体情况为您提供相应的操作设置，以便您可以查询、删除、更正或撤回您的相关个人信息，您可参考相应的具体指引进行操作。此外，我们还设置了投诉举报渠道，您的意见将会得到及时的处理。如果您无法通过上述途径和方式行使您的个人信息主体权利，您可以通过本《隐私政策》中提供的联系方式提出您的请求，我们会按照法律法规的规定予以反馈。\n" +
                                "\n" +
                                "当您决定不再使用我们的产品或服务时，可以申请注销账户。注销账户后，除法律法规另有规定外，我们将删除或匿名化处理您的个人信息。\n" +
                                "7. 变更\n" +
                                "\n" +
                                "我们可能适时修订本《隐私政策》的条款。当变更发生时，我们会在版本更新时向您提示新的《隐私政策》，并向您说明生效日期。请您仔细阅读变更后的《隐私政策》内容，若您继续使用我们的服务，即表示您同意我们按照更新后的《隐私政策》处理您的个人信息。\n" +
                                "8. 未成年人保护\n" +
                                "\n" +
                                "我们鼓励父母或监护人指导未满十八岁的未成年人使用我们的服务。我们建议未成年人鼓励他们的父母或监护人阅读本《隐私政策》，并建议未成年人在提交的个人信息之前寻求父母或监护人的同意和指导。 ")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // The listener body is empty because AlertDialog dismisses itself
                            // after any of its buttons is clicked, so "确定" only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Like the positive button, "取消" only closes the dialog through
                            // AlertDialog's automatic dismissal, so both buttons have the same
                            // effect.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                // create builds the dialog without displaying it, and show puts it on screen.
                // Clicks reach this handler only while the activity is active, so the window
                // needed by show is available here.
                dialog.show();
            }
        });
        // Uses the same pattern as the privacy button, with a title and a one-line message instead
        // of the long policy text.
        rulesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the dialog on this activity's context so that it takes the activity's
                // theme and attaches to its window.
                AlertDialog dialog = new AlertDialog.Builder(MainActivity1.this)
                        .setTitle("玩法描述")
                        .setMessage("经典跌方块，通过各种形状来进行堆叠")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // The empty body leaves only the automatic dismissal, so pressing "确定"
                            // closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // As with the other button, the automatic dismissal after the click
                            // closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                // The dialog is not stored in a field. With the Builder's defaults it stays
                // cancelable, so besides its two buttons, the Back key also closes it.
                dialog.show();
            }
        });
    }
}
