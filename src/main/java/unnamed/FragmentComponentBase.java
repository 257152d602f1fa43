/*
 * Gathers the fragment injector interfaces listed below, together with Hilt's FragmentComponent,
 * GeneratedComponent and the FragmentEntryPoint of DefaultViewModelFactories, into one abstract
 * class, so a single component object has all of those types at once. The class adds no fields and
 * holds no state, and the order of the implements list has no effect in Java. Its only concrete
 * behaviour is getHiltInternalFactoryFactory, which forwards to the abstract
 * fragmentScopedBindings. A concrete subclass must therefore implement fragmentScopedBindings,
 * plus whatever abstract methods the injector interfaces declare, before the component can be
 * instantiated. To support another fragment screen, add that fragment's injector interface to the
 * implements list; removing one means the component no longer has that interface's type.
 */
package unnamed;

import com.privivio.familyroom.ui.attendance.AttendanceFragment_GeneratedInjector;
import com.privivio.familyroom.ui.bulletins.BulletinsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.checkinandout.CheckInAndOutFragment_GeneratedInjector;
import com.privivio.familyroom.ui.documents.DocumentsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.evaluation.EvaluationFragment_GeneratedInjector;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationFragment_GeneratedInjector;
import com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailFragment_GeneratedInjector;
import com.privivio.familyroom.ui.evaluationnew.exportpdf.ExportPdfFragment_GeneratedInjector;
import com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterFragment_GeneratedInjector;
import com.privivio.familyroom.ui.evaluationnew.invalidemail.InvalidEmailFragment_GeneratedInjector;
import com.privivio.familyroom.ui.events.EventsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthFragment_GeneratedInjector;
import com.privivio.familyroom.ui.fees.FeesFragment_GeneratedInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.ConfirmationFragment_GeneratedInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.InitCashlessFragment_GeneratedInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.WebViewFragment_GeneratedInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.banklist.BankListFragment_GeneratedInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.bulkpayment.BulkPaymentMyFragment_GeneratedInjector;
import com.privivio.familyroom.ui.goals.GoalsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.InboxFragment_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.surveys.detail.SurveyDetailFragment_GeneratedInjector;
import com.privivio.familyroom.ui.inbox.surveys.info.InfoFragment_GeneratedInjector;
import com.privivio.familyroom.ui.login.PINCodeFragment_GeneratedInjector;
import com.privivio.familyroom.ui.login.PINCodeLoginFragment_GeneratedInjector;
import com.privivio.familyroom.ui.login.PasswordLoginFragment_GeneratedInjector;
import com.privivio.familyroom.ui.more.LandingPageFeedbackFragment_GeneratedInjector;
import com.privivio.familyroom.ui.more.MoreFragment_GeneratedInjector;
import com.privivio.familyroom.ui.newinbox.NewInboxFragment_GeneratedInjector;
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastFragment_GeneratedInjector;
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchFragment_GeneratedInjector;
import com.privivio.familyroom.ui.newinbox.survey.SurveyFragment_GeneratedInjector;
import com.privivio.familyroom.ui.news.NewsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.PortfolioFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.moments.MomentsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.stories.StoriesFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.stories.details.filter.SettingsFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.stories.details.settings.NewInboxSearchMonthRangeFragment_GeneratedInjector;
import com.privivio.familyroom.ui.portfolio.stories.details.settings.StoryDetailSetting_GeneratedInjector;
import com.privivio.familyroom.ui.qrcodecheckin.PreviewFragment_GeneratedInjector;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeFragment_GeneratedInjector;
import com.privivio.familyroom.ui.qrcodecheckin.RemarksFragment_GeneratedInjector;
import com.privivio.familyroom.ui.qrcodecheckin.TemperatureFragment_GeneratedInjector;
import com.privivio.familyroom.ui.support.SupportFragment_GeneratedInjector;
import com.privivio.familyroom.ui.support.feedback.FeedbackFragment_GeneratedInjector;
import com.privivio.familyroom.ui.support.feedback.thankyou.ThankYouFragment_GeneratedInjector;
import com.privivio.familyroom.ui.timetable.TimeTableFragment_GeneratedInjector;
import com.privivio.familyroom.ui.weightandheight.WeightAndHeightFragment_GeneratedInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component's Hilt side: the injectors of the app's fragments (their {@code Hilt_X} bases cast the
 * component to them) and the entry point that {@code DefaultViewModelFactories} looks up on it.
 */
public abstract class FragmentComponentBase implements
    AttendanceFragment_GeneratedInjector,
    BulletinsFragment_GeneratedInjector,
    CheckInAndOutFragment_GeneratedInjector,
    DocumentsFragment_GeneratedInjector,
    EvaluationFragment_GeneratedInjector,
    NewEvaluationFragment_GeneratedInjector,
    NewEvaluationDetailFragment_GeneratedInjector,
    ExportPdfFragment_GeneratedInjector,
    NewEvaluationFilterFragment_GeneratedInjector,
    InvalidEmailFragment_GeneratedInjector,
    EventsFragment_GeneratedInjector,
    EverydayHealthFragment_GeneratedInjector,
    FeesFragment_GeneratedInjector,
    ConfirmationFragment_GeneratedInjector,
    InitCashlessFragment_GeneratedInjector,
    WebViewFragment_GeneratedInjector,
    BankListFragment_GeneratedInjector,
    BulkPaymentMyFragment_GeneratedInjector,
    GoalsFragment_GeneratedInjector,
    InboxFragment_GeneratedInjector,
    SurveyDetailFragment_GeneratedInjector,
    InfoFragment_GeneratedInjector,
    PINCodeFragment_GeneratedInjector,
    PINCodeLoginFragment_GeneratedInjector,
    PasswordLoginFragment_GeneratedInjector,
    LandingPageFeedbackFragment_GeneratedInjector,
    MoreFragment_GeneratedInjector,
    NewInboxFragment_GeneratedInjector,
    BroadcastFragment_GeneratedInjector,
    NewInboxSearchFragment_GeneratedInjector,
    SurveyFragment_GeneratedInjector,
    NewsFragment_GeneratedInjector,
    PortfolioFragment_GeneratedInjector,
    MomentsFragment_GeneratedInjector,
    StoriesFragment_GeneratedInjector,
    StoryDetailFragment_GeneratedInjector,
    SettingsFragment_GeneratedInjector,
    NewInboxSearchMonthRangeFragment_GeneratedInjector,
    StoryDetailSetting_GeneratedInjector,
    PreviewFragment_GeneratedInjector,
    QRCodeFragment_GeneratedInjector,
    RemarksFragment_GeneratedInjector,
    TemperatureFragment_GeneratedInjector,
    SupportFragment_GeneratedInjector,
    FeedbackFragment_GeneratedInjector,
    ThankYouFragment_GeneratedInjector,
    TimeTableFragment_GeneratedInjector,
    WeightAndHeightFragment_GeneratedInjector,
    DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

  // Abstract hook that the subclass implements to provide the factory-of-factories for
  // fragment-scoped view models. It is the only source of the value that the entry point below
  // returns, so whatever it yields is exactly what callers of getHiltInternalFactoryFactory
  // receive, whether that is a cached object, a new one on each call, or null.
  public abstract DefaultViewModelFactories.InternalFactoryFactory fragmentScopedBindings();

  // Satisfies DefaultViewModelFactories.FragmentEntryPoint. It is marked final, so a subclass can
  // change the result only through fragmentScopedBindings and cannot bypass it. The interface
  // method name stays fixed while the binding behind it is left to the subclass.
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pure delegation with no null check and no caching at this level. A null from
    // fragmentScopedBindings is passed straight back to the caller, and each call to this method
    // makes a fresh call to the abstract one.
    return fragmentScopedBindings();
  }
}
