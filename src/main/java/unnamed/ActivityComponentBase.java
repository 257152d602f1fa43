/*
 * Declares the activity-level Dagger Hilt component. By extending the generated injector interface
 * of each listed activity, one component instance can inject members into any of them. By
 * extending Hilt's ActivityEntryPoint and FragmentComponentBuilderEntryPoint, it also answers the
 * lookups those helpers make. The class stays abstract, so a concrete subclass must supply
 * activityScopedBindings and fragmentComponentBuilder. The one method implemented here,
 * getHiltInternalFactoryFactory, only forwards to activityScopedBindings, so both give the same
 * object.
 */
package unnamed;

import com.privivio.common.ui.MediaFullscreenActivity_GeneratedInjector;
import com.privivio.familyroom.ui.common.ImageViewActivity_GeneratedInjector;
import com.privivio.familyroom.ui.common.PdfViewActivity_GeneratedInjector;
import com.privivio.familyroom.ui.common.VideoViewActivity_GeneratedInjector;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationActivity_GeneratedInjector;
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity_GeneratedInjector;
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityActivity_GeneratedInjector;
import com.privivio.familyroom.ui.everydayhealth.student.StudentDetailActivity_GeneratedInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaActivity_GeneratedInjector;
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsActivity_GeneratedInjector;
import com.privivio.familyroom.ui.fees.qrcode.QRCodeActivity_GeneratedInjector;
import com.privivio.familyroom.ui.fees.qrcode.tutorial.QRTutorialActivity_GeneratedInjector;
import com.privivio.familyroom.ui.fees.receipts.ReceiptsActivity_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.communication.attachments.AttachmentsActivity_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.request.RequestStartConversationActivity_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailActivity_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.surveys.submitted.SurveySubmittedActivity_GeneratedInjector;
import com.privivio.familyroom.ui.init.InitActivity_GeneratedInjector;
import com.privivio.familyroom.ui.login.NewLoginActivity_GeneratedInjector;
import com.privivio.familyroom.ui.main.MainActivity_GeneratedInjector;
import com.privivio.familyroom.ui.more.SwitchNowActivity_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumActivity_GeneratedInjector;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInActivity_GeneratedInjector;
import com.privivio.familyroom.ui.settings.SettingsActivity_GeneratedInjector;
import com.privivio.familyroom.ui.settings.backdoor.BackdoorActivity_GeneratedInjector;
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordActivity_GeneratedInjector;
import com.privivio.familyroom.ui.splash.SplashScreenActivity_GeneratedInjector;
import com.privivio.familyroom.ui.upgrade.UpgradeActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component's Hilt side: the injectors of the app's activities (their {@code Hilt_X} bases cast the
 * component to them) and the entry points that {@code DefaultViewModelFactories} and {@code FragmentComponentManager}
 * look up on it.
 */
public abstract class ActivityComponentBase implements
    MediaFullscreenActivity_GeneratedInjector,
    ImageViewActivity_GeneratedInjector,
    PdfViewActivity_GeneratedInjector,
    VideoViewActivity_GeneratedInjector,
    NewEvaluationActivity_GeneratedInjector,
    ActivityDetailActivity_GeneratedInjector,
    CreateActivityActivity_GeneratedInjector,
    StudentDetailActivity_GeneratedInjector,
    CashlessMalaysiaActivity_GeneratedInjector,
    PcfeeReceiptsActivity_GeneratedInjector,
    QRCodeActivity_GeneratedInjector,
    QRTutorialActivity_GeneratedInjector,
    ReceiptsActivity_GeneratedInjector,
    CommunicationActivity_GeneratedInjector,
    AttachmentsActivity_GeneratedInjector,
    CreateConversationSubjectActivity_GeneratedInjector,
    RequestStartConversationActivity_GeneratedInjector,
    SurveyDetailActivity_GeneratedInjector,
    SurveySubmittedActivity_GeneratedInjector,
    InitActivity_GeneratedInjector,
    NewLoginActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    SwitchNowActivity_GeneratedInjector,
    PortfolioAlbumActivity_GeneratedInjector,
    QRCodeCheckInActivity_GeneratedInjector,
    SettingsActivity_GeneratedInjector,
    BackdoorActivity_GeneratedInjector,
    ChangePasswordActivity_GeneratedInjector,
    SplashScreenActivity_GeneratedInjector,
    UpgradeActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ActivityComponent, GeneratedComponent {

  public abstract DefaultViewModelFactories.InternalFactoryFactory activityScopedBindings();

  /**
   * Overrides the builder method of FragmentComponentBuilderEntryPoint with a narrower return
   * type. The language allows this only because FragmentComponentBuilderBase is a subtype of the
   * type that interface declares, so callers holding this class get the subtype without a cast.
   */
  @Override
  public abstract FragmentComponentBuilderBase fragmentComponentBuilder();

  /**
   * Implements ActivityEntryPoint by delegation. Being final keeps subclasses from returning
   * anything other than activityScopedBindings, so the two names always yield the same factory
   * factory.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityScopedBindings();
  }
}
