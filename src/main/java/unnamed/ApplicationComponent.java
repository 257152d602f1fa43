/*
 * Builds and shares the app's long-lived services: analytics, preferences, Gson, several GraphQL
 * and REST clients, the Room database, upload clients and reply subjects. ApplicationComponent
 * creates one provider per service, where a SwitchingProvider's integer id chooses the code that
 * builds the object. Most providers are wrapped in DoubleCheck, so the first get builds the object
 * and later gets return the same one. Service, retained-activity, activity, fragment and ViewModel
 * components come from small builders and mostly read the application's providers. ViewModels are
 * found by fully qualified class name in getHiltViewModelMap, and the activity's key set of the
 * same names decides which classes go through that map. Providers are created in the constructor
 * but build nothing until the first get, so every provider field must be assigned before any get
 * runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.WorkManager;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.cache.http.ApolloHttpCache;
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.privivio.common.download.DownloadViewModel;
import com.privivio.common.ui.MediaFullscreenActivity;
import com.privivio.familyroom.App;
import com.privivio.familyroom.common.apollo.DateWrapper;
import com.privivio.familyroom.data.aliyun.AliCloudConstants;
import com.privivio.familyroom.data.amazon.AmazonConstants;
import com.privivio.familyroom.data.applifecycle.AppLifecycleObserver;
import com.privivio.familyroom.data.communicationreply.CommunicationReplyDao;
import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository;
import com.privivio.familyroom.data.communicationreply.worker.BroadcastReplyWorker_AssistedFactory;
import com.privivio.familyroom.data.communicationreply.worker.BroadcastReplyWorker_AssistedFactory_Impl;
import com.privivio.familyroom.data.communicationreply.worker.BroadcastReplyWorker_Factory;
import com.privivio.familyroom.data.communicationreply.worker.ConversationReplyWorker_AssistedFactory;
import com.privivio.familyroom.data.communicationreply.worker.ConversationReplyWorker_AssistedFactory_Impl;
import com.privivio.familyroom.data.communicationreply.worker.ConversationReplyWorker_Factory;
import com.privivio.familyroom.data.database.AppDatabase;
import com.privivio.familyroom.data.network.APIConfig;
import com.privivio.familyroom.data.network.APICountry;
import com.privivio.familyroom.data.network.CashlessAPI;
import com.privivio.familyroom.data.network.ForgotPasswordAPI;
import com.privivio.familyroom.data.network.LoggingInterceptor;
import com.privivio.familyroom.data.network.LoginAPI;
import com.privivio.familyroom.data.network.NetworkValidator;
import com.privivio.familyroom.data.network.NotificationLoggingAPI;
import com.privivio.familyroom.data.percentile.PercentileReader;
import com.privivio.familyroom.data.preferences.AppPreferences;
import com.privivio.familyroom.data.preferences.PreferenceSubscription;
import com.privivio.familyroom.notifications.MessagingService;
import com.privivio.familyroom.notifications.components.MyMessageReceiver;
import com.privivio.familyroom.ui.attendance.AttendanceFragment;
import com.privivio.familyroom.ui.attendance.AttendanceViewModel;
import com.privivio.familyroom.ui.attendance.AttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.bulletins.BulletinsFragment;
import com.privivio.familyroom.ui.bulletins.BulletinsViewModel;
import com.privivio.familyroom.ui.bulletins.BulletinsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.checkinandout.CheckInAndOutFragment;
import com.privivio.familyroom.ui.checkinandout.CheckInAndOutFragment_MembersInjector;
import com.privivio.familyroom.ui.checkinandout.CheckInOutViewModel;
import com.privivio.familyroom.ui.checkinandout.CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.common.ImageViewActivity;
import com.privivio.familyroom.ui.common.ImageViewActivity_MembersInjector;
import com.privivio.familyroom.ui.common.PdfViewActivity;
import com.privivio.familyroom.ui.common.PdfViewActivity_MembersInjector;
import com.privivio.familyroom.ui.common.PdfViewViewModel;
import com.privivio.familyroom.ui.common.PdfViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.common.VideoViewActivity;
import com.privivio.familyroom.ui.common.VideoViewActivity_MembersInjector;
import com.privivio.familyroom.ui.documents.DocumentsFragment;
import com.privivio.familyroom.ui.documents.DocumentsViewModel;
import com.privivio.familyroom.ui.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.evaluation.EvaluationFragment;
import com.privivio.familyroom.ui.evaluation.EvaluationViewModel;
import com.privivio.familyroom.ui.evaluation.EvaluationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationActivity;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationFragment;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationFragment_MembersInjector;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationViewModel;
import com.privivio.familyroom.ui.evaluationnew.NewEvaluationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailFragment;
import com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailViewModel;
import com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.evaluationnew.exportpdf.ExportPdfFragment;
import com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterFragment;
import com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterViewModel;
import com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.evaluationnew.invalidemail.InvalidEmailFragment;
import com.privivio.familyroom.ui.evaluationnew.invalidemail.InvalidEmailFragment_MembersInjector;
import com.privivio.familyroom.ui.events.EventsFragment;
import com.privivio.familyroom.ui.events.EventsViewModel;
import com.privivio.familyroom.ui.events.EventsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthFragment;
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthFragment_MembersInjector;
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthViewModel;
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity;
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailActivity_MembersInjector;
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailViewModel;
import com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityActivity;
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityViewModel;
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.everydayhealth.student.StudentDetailActivity;
import com.privivio.familyroom.ui.everydayhealth.student.StudentDetailViewModel;
import com.privivio.familyroom.ui.everydayhealth.student.StudentDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.fees.FeesFragment;
import com.privivio.familyroom.ui.fees.FeesFragment_MembersInjector;
import com.privivio.familyroom.ui.fees.FeesViewModel;
import com.privivio.familyroom.ui.fees.FeesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaActivity;
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaActivity_MembersInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel;
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.fees.cashlessmy.ConfirmationFragment;
import com.privivio.familyroom.ui.fees.cashlessmy.InitCashlessFragment;
import com.privivio.familyroom.ui.fees.cashlessmy.WebViewFragment;
import com.privivio.familyroom.ui.fees.cashlessmy.WebViewFragment_MembersInjector;
import com.privivio.familyroom.ui.fees.cashlessmy.banklist.BankListFragment;
import com.privivio.familyroom.ui.fees.cashlessmy.bulkpayment.BulkPaymentMyFragment;
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsActivity;
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsViewModel;
import com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.fees.qrcode.QRCodeActivity;
import com.privivio.familyroom.ui.fees.qrcode.QRCodeActivity_MembersInjector;
import com.privivio.familyroom.ui.fees.qrcode.QRCodeViewModel;
import com.privivio.familyroom.ui.fees.qrcode.QRCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.fees.qrcode.tutorial.QRTutorialActivity;
import com.privivio.familyroom.ui.fees.receipts.ReceiptsActivity;
import com.privivio.familyroom.ui.fees.receipts.ReceiptsViewModel;
import com.privivio.familyroom.ui.fees.receipts.ReceiptsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.goals.GoalsFragment;
import com.privivio.familyroom.ui.goals.GoalsViewModel;
import com.privivio.familyroom.ui.goals.GoalsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.inbox.InboxFragment;
import com.privivio.familyroom.ui.inbox.InboxFragment_MembersInjector;
import com.privivio.familyroom.ui.inbox.InboxViewModel;
import com.privivio.familyroom.ui.inbox.InboxViewModel_Factory;
import com.privivio.familyroom.ui.inbox.InboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.inbox.InboxViewModel_MembersInjector;
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity;
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity_MembersInjector;
import com.privivio.familyroom.ui.inbox.communication.CommunicationViewModel;
import com.privivio.familyroom.ui.inbox.communication.CommunicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.inbox.communication.attachments.AttachmentsActivity;
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity;
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity_MembersInjector;
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectViewModel;
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.inbox.request.RequestStartConversationActivity;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailActivity;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailActivity_MembersInjector;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel_Factory;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel_MembersInjector;
import com.privivio.familyroom.ui.inbox.surveys.detail.SurveyDetailFragment;
import com.privivio.familyroom.ui.inbox.surveys.detail.SurveyDetailFragment_MembersInjector;
import com.privivio.familyroom.ui.inbox.surveys.info.InfoFragment;
import com.privivio.familyroom.ui.inbox.surveys.submitted.SurveySubmittedActivity;
import com.privivio.familyroom.ui.init.InitActivity;
import com.privivio.familyroom.ui.init.InitActivity_MembersInjector;
import com.privivio.familyroom.ui.login.LoginViewModel;
import com.privivio.familyroom.ui.login.LoginViewModel_Factory;
import com.privivio.familyroom.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.login.LoginViewModel_MembersInjector;
import com.privivio.familyroom.ui.login.NewLoginActivity;
import com.privivio.familyroom.ui.login.NewLoginActivity_MembersInjector;
import com.privivio.familyroom.ui.login.NewLoginViewModel;
import com.privivio.familyroom.ui.login.NewLoginViewModel_Factory;
import com.privivio.familyroom.ui.login.NewLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.login.NewLoginViewModel_MembersInjector;
import com.privivio.familyroom.ui.login.PINCodeFragment;
import com.privivio.familyroom.ui.login.PINCodeFragment_MembersInjector;
import com.privivio.familyroom.ui.login.PINCodeLoginFragment;
import com.privivio.familyroom.ui.login.PasswordLoginFragment;
import com.privivio.familyroom.ui.login.PasswordLoginFragment_MembersInjector;
import com.privivio.familyroom.ui.main.MainActivity;
import com.privivio.familyroom.ui.main.MainActivity_MembersInjector;
import com.privivio.familyroom.ui.main.MainViewModel;
import com.privivio.familyroom.ui.main.MainViewModel_Factory;
import com.privivio.familyroom.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.main.MainViewModel_MembersInjector;
import com.privivio.familyroom.ui.more.LandingPageFeedbackFragment;
import com.privivio.familyroom.ui.more.MoreFragment;
import com.privivio.familyroom.ui.more.MoreFragment_MembersInjector;
import com.privivio.familyroom.ui.more.MoreViewModel;
import com.privivio.familyroom.ui.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.more.SwitchNowActivity;
import com.privivio.familyroom.ui.more.SwitchNowViewModel;
import com.privivio.familyroom.ui.more.SwitchNowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.newinbox.NewInboxFragment;
import com.privivio.familyroom.ui.newinbox.NewInboxFragment_MembersInjector;
import com.privivio.familyroom.ui.newinbox.NewInboxViewModel;
import com.privivio.familyroom.ui.newinbox.NewInboxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastFragment;
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastFragment_MembersInjector;
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel;
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchFragment;
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchFragment_MembersInjector;
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchViewModel;
import com.privivio.familyroom.ui.newinbox.search.NewInboxSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.newinbox.survey.SurveyFragment;
import com.privivio.familyroom.ui.newinbox.survey.SurveyFragment_MembersInjector;
import com.privivio.familyroom.ui.newinbox.survey.SurveyViewModel;
import com.privivio.familyroom.ui.newinbox.survey.SurveyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.news.NewsFragment;
import com.privivio.familyroom.ui.news.NewsFragment_MembersInjector;
import com.privivio.familyroom.ui.news.NewsViewModel;
import com.privivio.familyroom.ui.news.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.PortfolioFragment;
import com.privivio.familyroom.ui.portfolio.PortfolioViewModel;
import com.privivio.familyroom.ui.portfolio.PortfolioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumActivity;
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumActivity_MembersInjector;
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumViewModel;
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.moments.MomentsFragment;
import com.privivio.familyroom.ui.portfolio.moments.MomentsFragment_MembersInjector;
import com.privivio.familyroom.ui.portfolio.moments.MomentsViewModel;
import com.privivio.familyroom.ui.portfolio.moments.MomentsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.stories.StoriesFragment;
import com.privivio.familyroom.ui.portfolio.stories.StoriesFragment_MembersInjector;
import com.privivio.familyroom.ui.portfolio.stories.StoriesViewModel;
import com.privivio.familyroom.ui.portfolio.stories.StoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailFragment;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailFragment_MembersInjector;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel_Factory;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel_MembersInjector;
import com.privivio.familyroom.ui.portfolio.stories.details.filter.FilterViewModel;
import com.privivio.familyroom.ui.portfolio.stories.details.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.portfolio.stories.details.filter.SettingsFragment;
import com.privivio.familyroom.ui.portfolio.stories.details.settings.NewInboxSearchMonthRangeFragment;
import com.privivio.familyroom.ui.portfolio.stories.details.settings.StoryDetailSetting;
import com.privivio.familyroom.ui.portfolio.stories.familylike.FamilyLikeViewModel;
import com.privivio.familyroom.ui.portfolio.stories.familylike.FamilyLikeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.qrcodecheckin.PreviewFragment;
import com.privivio.familyroom.ui.qrcodecheckin.PreviewFragment_MembersInjector;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInActivity;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInViewModel;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeFragment;
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeFragment_MembersInjector;
import com.privivio.familyroom.ui.qrcodecheckin.RemarksFragment;
import com.privivio.familyroom.ui.qrcodecheckin.TemperatureFragment;
import com.privivio.familyroom.ui.qrcodecheckin.TemperatureFragment_MembersInjector;
import com.privivio.familyroom.ui.settings.SettingsActivity;
import com.privivio.familyroom.ui.settings.SettingsActivity_MembersInjector;
import com.privivio.familyroom.ui.settings.SettingsViewModel;
import com.privivio.familyroom.ui.settings.SettingsViewModel_Factory;
import com.privivio.familyroom.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.settings.SettingsViewModel_MembersInjector;
import com.privivio.familyroom.ui.settings.backdoor.BackdoorActivity;
import com.privivio.familyroom.ui.settings.backdoor.BackdoorActivity_MembersInjector;
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordActivity;
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordViewModel;
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.splash.SplashScreenActivity;
import com.privivio.familyroom.ui.splash.SplashScreenActivity_MembersInjector;
import com.privivio.familyroom.ui.support.SupportFragment;
import com.privivio.familyroom.ui.support.SupportFragment_MembersInjector;
import com.privivio.familyroom.ui.support.feedback.FeedbackFragment;
import com.privivio.familyroom.ui.support.feedback.FeedbackViewModel;
import com.privivio.familyroom.ui.support.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.support.feedback.thankyou.ThankYouFragment;
import com.privivio.familyroom.ui.support.feedback.thankyou.ThankYouFragment_MembersInjector;
import com.privivio.familyroom.ui.timetable.TimeTableFragment;
import com.privivio.familyroom.ui.timetable.TimeTableFragment_MembersInjector;
import com.privivio.familyroom.ui.timetable.TimeTableViewModel;
import com.privivio.familyroom.ui.timetable.TimeTableViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.upgrade.UpgradeActivity;
import com.privivio.familyroom.ui.upgrade.UpgradeActivity_MembersInjector;
import com.privivio.familyroom.ui.upgrade.UpgradeViewModel;
import com.privivio.familyroom.ui.upgrade.UpgradeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.privivio.familyroom.ui.weightandheight.WeightAndHeightFragment;
import com.privivio.familyroom.ui.weightandheight.WeightAndHeightViewModel;
import com.privivio.familyroom.ui.weightandheight.WeightAndHeightViewModel_HiltModules_KeyModule_ProvideFactory;
import com.microsoft.appcenter.analytics.Analytics;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import id.zelory.compressor.Compressor;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import org.threeten.bp.LocalTime;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the component tree. It holds three modules and forty-one provider fields, one per
 * SwitchingProvider id from 0 to 40. It fills App and MyMessageReceiver directly and hands out
 * builders for service and retained-activity components. Child components keep a reference to this
 * object and call its provider fields, so they all see one set of cached instances for as long as
 * this component lives.
 */
public final class ApplicationComponent extends ApplicationComponentBase {
    /**
     * Self reference passed to child builders and to the later SwitchingProviders. Field
     * initializers run before the constructor body, so this already equals this when the
     * constructor reads it, and providers built with either name share the same component state.
     */
    public final ApplicationComponent applicationComponent = this;

    /**
     * Supplies the factory methods that most SwitchingProvider cases call at get time. It is
     * stored without a null check, so a null module shows up only later, as a NullPointerException
     * from Objects.requireNonNull when a case that checks it first runs.
     */
    public final AppModule appModule;

    /**
     * Source of the application Context and Application. The cases call
     * ApplicationContextModule_ProvideContextFactory on each get instead of keeping a Context
     * field here, so no Context is held beyond what this module already holds.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Read only by cases 13 and 14, which open the Room database and take the reply DAO from it.
     */
    public final DatabaseModule databaseModule;

    /**
     * Id 0, cached. One AppAnalytics is shared by App, the logging interceptor of id 11,
     * MainViewModel and the image, PDF, video, album and main activities, and by WebViewFragment.
     * Events from all of these go to the same three analytics back ends.
     */
    public Provider<AppAnalytics> appAnalyticsProvider;

    /**
     * Id 3, cached. Preferences (id 2), the validation interceptors of ids 5, 29, 30 and 39,
     * MyMessageReceiver and many screens receive this one Gson, so JSON handling is consistent
     * across them.
     */
    public Provider<Gson> providesGsonProvider;

    /**
     * Id 2, cached. Most bindings depend on it, including the network validator, every
     * ApolloClient binding, the login and forgot-password APIs, and most ViewModels. Its first get
     * also builds the Gson of id 3.
     */
    public Provider<AppPreferences> providesAppPreferencesProvider;

    /**
     * Id 1, cached. Built from the shared preferences and the application Context, and assigned to
     * App in injectApp.
     */
    public Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    /**
     * Id 7, cached. One PreferenceSubscription is passed to the network validator and to
     * MainActivity, BroadcastFragment, InboxFragment, MoreFragment, NewInboxFragment and
     * SurveyFragment, so all of them hold the same object.
     */
    public Provider<PreferenceSubscription> providesPreferenceSubscriptionProvider;

    /**
     * Id 9, cached. A plain OkHttpClient that carries only the debug interceptor. It goes to the
     * auth, login, notification-logging and Singapore and China GraphQL bindings, to
     * DownloadViewModel and to the image and video activities. It carries neither validation nor
     * logging interceptors.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Id 8, cached. An ApolloClient that AppModule builds for the country stored in preferences at
     * first use. NetworkValidator, MainViewModel and SettingsViewModel receive it.
     */
    public Provider<ApolloClient> providesAuthApiProvider;

    /**
     * Id 6, cached. The four validation interceptors of ids 5, 29, 30 and 39 and PdfViewActivity
     * share this one validator, together with the PreferenceSubscription it holds.
     */
    public Provider<NetworkValidator> providesNetworkValidatorProvider;

    /**
     * Id 10, cached. The disk HTTP cache attached to the main GraphQL client of id 5. The same
     * object is handed to Cleaner (id 20), so both refer to the same cache store.
     */
    public Provider<ApolloHttpCache> providesApolloHttpCacheProvider;

    /**
     * Id 11, cached. A single LoggingInterceptor instance is added to each of the four GraphQL
     * clients built in ids 5, 29, 30 and 39.
     */
    public Provider<LoggingInterceptor> loggingInterceptorProvider;

    /**
     * Id 5, cached. The main GraphQL client. Most ViewModels, both reply worker factories and the
     * Uploader use it, and it is the only client given the HTTP cache of id 10.
     */
    public Provider<ApolloClient> providesApolloClientProvider;

    /**
     * Id 14, cached. The Room database is built once per component. Id 13 takes its DAO from this
     * same instance, so there is one database object per component.
     */
    public Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Id 13, cached. Read by the reply repository of id 12.
     */
    public Provider<CommunicationReplyDao> providesCommunicationReplyDaoProvider;

    /**
     * Id 12, cached. Shared by both reply worker factories and CommunicationViewModel, so the
     * workers and the screen read and write replies through one repository.
     */
    public Provider<CommunicationReplyRepository> communicationReplyRepositoryProvider;

    /**
     * Id 15, cached. One PublishSubject of BroadcastDetail is handed to the BroadcastReplyWorker
     * factory, CommunicationViewModel and BroadcastFragment, which lets them exchange values
     * in-process.
     */
    public Provider<PublishSubject<BroadcastDetail>> providesBroadcastReplyDetailProvider;

    /**
     * Id 16, cached. The Crashlytics instance is given to the broadcast reply worker factory and
     * to MainActivity.
     */
    public Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    /**
     * Id 4, left unwrapped. Each get creates a new BroadcastReplyWorker_AssistedFactory_Impl, but
     * the providers inside it are the cached ones, so every worker still shares one client,
     * repository, subject and Crashlytics.
     */
    public Provider<BroadcastReplyWorker_AssistedFactory> broadcastReplyWorkerFactoryProvider;

    /**
     * Id 18, cached. The conversation counterpart of id 15, shared by the ConversationReplyWorker
     * factory and CommunicationViewModel.
     */
    public Provider<PublishSubject<ConversationDetail>> providesConversationReplyDetailProvider;

    /**
     * Id 17, left unwrapped like id 4, so each get creates a new factory object around the shared
     * cached providers.
     */
    public Provider<ConversationReplyWorker_AssistedFactory> conversationReplyWorkerFactoryProvider;

    /**
     * Id 19, cached. Shared by MyMessageReceiver, MessagingService, QRCodeActivity and several
     * ViewModels, so they all work with the same NotificationSubscription.
     */
    public Provider<NotificationSubscription> providesNotificationSubscriptionProvider;

    /**
     * Id 20, cached. Built from the shared preferences and the shared HTTP cache, and injected
     * into BackdoorActivity and SettingsActivity.
     */
    public Provider<Cleaner> providesCleanerProvider;

    /**
     * Id 21, cached. Holds the WorkManager returned for the application Context. Only
     * CommunicationViewModel receives it.
     */
    public Provider<WorkManager> providesUploadsContextProvider;

    /**
     * Id 24, cached. The credentials provider and S3 client of id 23 and the Uploader all receive
     * this one ClientConfiguration, so they share the same retry, timeout and protocol settings.
     */
    public Provider<ClientConfiguration> providesClientConfigurationProvider;

    /**
     * Id 23, cached. One S3 client is shared by the Uploader (id 22) and the TransferUtility (id
     * 28).
     */
    public Provider<AmazonS3Client> s3ClientProvider;

    /**
     * Id 25, cached. An OSS client for the endpoint keyed ENDPOINT_GLOBAL. Only the Uploader
     * receives it.
     */
    public Provider<OSSClient> singaporeOssClientProvider;

    /**
     * Id 26, cached. An OSS client for the endpoint keyed ENDPOINT_CHINA. It goes to the Uploader,
     * CreateActivityViewModel and QRCodeCheckInViewModel.
     */
    public Provider<OSSClient> chinaOssClientProvider;

    /**
     * Id 27, cached. One Compressor is shared by the Uploader, CreateActivityViewModel and
     * QRCodeCheckInViewModel.
     */
    public Provider<Compressor> compressorProvider;

    /**
     * Id 22, cached. The Uploader combines preferences, the S3 client, both OSS clients, the
     * compressor and the main GraphQL client. Only CommunicationViewModel receives it.
     */
    public Provider<Uploader> mediaUploaderProvider;

    /**
     * Id 28, cached. A TransferUtility around the shared S3 client, given to
     * CreateActivityViewModel.
     */
    public Provider<TransferUtility> providesTransferUtilityProvider;

    /**
     * Id 29, cached. The Six GraphQL client. Many ViewModels use it, among them InboxViewModel,
     * MainViewModel, the new evaluation and new inbox screens, the stories screens and the survey
     * screens.
     */
    public Provider<ApolloClient> providesSixApiProvider;

    /**
     * Id 30, cached. The PCF GraphQL client, used by FeesViewModel, MoreViewModel and
     * PcfeeReceiptsViewModel.
     */
    public Provider<ApolloClient> providesPCFApiProvider;

    /**
     * Id 31, cached. Login API for APICountry.SINGAPORE, injected into LoginViewModel.
     */
    public Provider<LoginAPI> providesSingaporeLoginAPIProvider;

    /**
     * Id 32, cached. Login API for APICountry.CHINA, injected into LoginViewModel beside the
     * Singapore one.
     */
    public Provider<LoginAPI> providesChinaLoginAPIProvider;

    /**
     * Id 33, cached. Forgot-password API for APICountry.SINGAPORE, injected into LoginViewModel.
     */
    public Provider<ForgotPasswordAPI> providesSingaporeForgotPasswordAPIProvider;

    /**
     * Id 34, cached. Forgot-password API for APICountry.CHINA, injected into LoginViewModel.
     */
    public Provider<ForgotPasswordAPI> providesChinaForgotPasswordAPIProvider;

    /**
     * Id 35, cached. A Retrofit service for notification logging, injected into MainViewModel.
     */
    public Provider<NotificationLoggingAPI> providesNotificationLoggingAPIProvider;

    /**
     * Id 36, cached. A GraphQL client for APICountry.SINGAPORE, injected into NewLoginViewModel.
     */
    public Provider<ApolloClient> providesSingaporeFamilyRoomApiProvider;

    /**
     * Id 37, cached. A GraphQL client for APICountry.CHINA, injected into NewLoginViewModel.
     */
    public Provider<ApolloClient> providesChinaFamilyRoomApiProvider;

    /**
     * Id 38, cached. A Retrofit CashlessAPI service, given only to QRCodeViewModel.
     */
    public Provider<CashlessAPI> providesCashlessAPIProvider;

    /**
     * Id 39, cached. The timetable GraphQL client, given only to TimeTableViewModel.
     */
    public Provider<ApolloClient> providesTimetableApiProvider;

    /**
     * Id 40, cached. A PercentileReader built from the application Context, given only to
     * WeightAndHeightViewModel.
     */
    public Provider<PercentileReader> providesPercentileReaderProvider;

    /**
     * Assigns all forty-one provider fields and builds no service, because every SwitchingProvider
     * reads the component's fields only when get is called. The order of the assignments below
     * therefore does not resolve dependencies. What matters is that no get reaches a field before
     * it is assigned, or that get would read null.
     */
    public ApplicationComponent(AppModule appModuleParam,
            ApplicationContextModule applicationContextModuleParam,
            DatabaseModule databaseModuleParam,
            ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
        // The modules are stored as passed. Their null checks happen lazily inside the cases.
        this.appModule = appModuleParam;
        this.applicationContextModule = applicationContextModuleParam;
        this.databaseModule = databaseModuleParam;
        // Scoped bindings are wrapped in DoubleCheck so each value is created only once.
        Provider analytics = new SwitchingProvider<>(this, 0);
        // The second SwitchingProvider argument selects the case in get and does not follow field
        // order. If an id here is changed without moving the matching case, the wrong object is
        // built. The unchecked cast (T) lets that pass until the caller uses the value and gets a
        // ClassCastException.
        appAnalyticsProvider = DoubleCheck.provider(analytics);
        Provider gson = new SwitchingProvider<>(this, 3);
        providesGsonProvider = DoubleCheck.provider(gson);
        Provider preferences = new SwitchingProvider<>(this, 2);
        providesAppPreferencesProvider = DoubleCheck.provider(preferences);
        Provider lifecycleObserver = new SwitchingProvider<>(this, 1);
        appLifecycleObserverProvider = DoubleCheck.provider(lifecycleObserver);
        Provider preferenceSubscription = new SwitchingProvider<>(this, 7);
        providesPreferenceSubscriptionProvider = DoubleCheck.provider(preferenceSubscription);
        Provider okHttpClient = new SwitchingProvider<>(this, 9);
        okHttpClientProvider = DoubleCheck.provider(okHttpClient);
        Provider authApi = new SwitchingProvider<>(this, 8);
        providesAuthApiProvider = DoubleCheck.provider(authApi);
        Provider networkValidator = new SwitchingProvider<>(this, 6);
        providesNetworkValidatorProvider = DoubleCheck.provider(networkValidator);
        Provider httpCache = new SwitchingProvider<>(this, 10);
        providesApolloHttpCacheProvider = DoubleCheck.provider(httpCache);
        Provider loggingInterceptor = new SwitchingProvider<>(this, 11);
        loggingInterceptorProvider = DoubleCheck.provider(loggingInterceptor);
        Provider apolloClient = new SwitchingProvider<>(this, 5);
        // Id 5 needs ids 2, 6, 10, 11 and 3. They are assigned above it, but its first get would
        // find them just the same if they were assigned later in this constructor, since lookup
        // happens at get time.
        providesApolloClientProvider = DoubleCheck.provider(apolloClient);
        Provider database = new SwitchingProvider<>(this, 14);
        provideAppDatabaseProvider = DoubleCheck.provider(database);
        Provider replyDao = new SwitchingProvider<>(this, 13);
        providesCommunicationReplyDaoProvider = DoubleCheck.provider(replyDao);
        Provider replyRepository = new SwitchingProvider<>(this, 12);
        communicationReplyRepositoryProvider = DoubleCheck.provider(replyRepository);
        Provider broadcastReplyDetail = new SwitchingProvider<>(this, 15);
        providesBroadcastReplyDetailProvider = DoubleCheck.provider(broadcastReplyDetail);
        Provider crashlytics = new SwitchingProvider<>(this, 16);
        providesFirebaseCrashlyticsProvider = DoubleCheck.provider(crashlytics);
        // Not wrapped in DoubleCheck, so this binding builds a new assisted factory on each get.
        // App receives this provider inside the worker map built in injectApp.
        broadcastReplyWorkerFactoryProvider = new SwitchingProvider<>(this, 4);
        Provider conversationReplyDetail = new SwitchingProvider<>(this, 18);
        providesConversationReplyDetailProvider = DoubleCheck.provider(conversationReplyDetail);
        // Left unwrapped for the same reason as id 4. Its case receives cached providers, so the
        // objects it wraps are still shared.
        conversationReplyWorkerFactoryProvider = new SwitchingProvider<>(this, 17);
        Provider notificationSubscription = new SwitchingProvider<>(this, 19);
        providesNotificationSubscriptionProvider = DoubleCheck.provider(notificationSubscription);
        Provider cleaner = new SwitchingProvider<>(this, 20);
        providesCleanerProvider = DoubleCheck.provider(cleaner);
        Provider uploadsContext = new SwitchingProvider<>(this, 21);
        providesUploadsContextProvider = DoubleCheck.provider(uploadsContext);
        Provider clientConfiguration = new SwitchingProvider<>(this, 24);
        providesClientConfigurationProvider = DoubleCheck.provider(clientConfiguration);
        // From here on, applicationComponent is passed instead of this. The field was initialised
        // to this, so these providers point at the same component as the ones above.
        Provider s3Client = new SwitchingProvider<>(applicationComponent, 23);
        s3ClientProvider = DoubleCheck.provider(s3Client);
        Provider singaporeOssClient = new SwitchingProvider<>(applicationComponent, 25);
        singaporeOssClientProvider = DoubleCheck.provider(singaporeOssClient);
        Provider chinaOssClient = new SwitchingProvider<>(applicationComponent, 26);
        chinaOssClientProvider = DoubleCheck.provider(chinaOssClient);
        Provider compressor = new SwitchingProvider<>(applicationComponent, 27);
        compressorProvider = DoubleCheck.provider(compressor);
        Provider mediaUploader = new SwitchingProvider<>(applicationComponent, 22);
        // The Uploader depends on ids 2, 23, 25, 26, 27, 5 and 24. Its first get builds whichever
        // of these do not exist yet, including the whole chain behind id 5.
        mediaUploaderProvider = DoubleCheck.provider(mediaUploader);
        Provider transferUtility = new SwitchingProvider<>(applicationComponent, 28);
        providesTransferUtilityProvider = DoubleCheck.provider(transferUtility);
        Provider sixApi = new SwitchingProvider<>(applicationComponent, 29);
        providesSixApiProvider = DoubleCheck.provider(sixApi);
        Provider pcfApi = new SwitchingProvider<>(applicationComponent, 30);
        providesPCFApiProvider = DoubleCheck.provider(pcfApi);
        Provider singaporeLoginApi = new SwitchingProvider<>(applicationComponent, 31);
        providesSingaporeLoginAPIProvider = DoubleCheck.provider(singaporeLoginApi);
        Provider chinaLoginApi = new SwitchingProvider<>(applicationComponent, 32);
        providesChinaLoginAPIProvider = DoubleCheck.provider(chinaLoginApi);
        Provider singaporeForgotPasswordApi = new SwitchingProvider<>(applicationComponent, 33);
        providesSingaporeForgotPasswordAPIProvider = DoubleCheck.provider(singaporeForgotPasswordApi);
        Provider chinaForgotPasswordApi = new SwitchingProvider<>(applicationComponent, 34);
        providesChinaForgotPasswordAPIProvider = DoubleCheck.provider(chinaForgotPasswordApi);
        Provider notificationLoggingApi = new SwitchingProvider<>(applicationComponent, 35);
        providesNotificationLoggingAPIProvider = DoubleCheck.provider(notificationLoggingApi);
        Provider singaporeFamilyRoomApi = new SwitchingProvider<>(applicationComponent, 36);
        providesSingaporeFamilyRoomApiProvider = DoubleCheck.provider(singaporeFamilyRoomApi);
        Provider chinaFamilyRoomApi = new SwitchingProvider<>(applicationComponent, 37);
        providesChinaFamilyRoomApiProvider = DoubleCheck.provider(chinaFamilyRoomApi);
        Provider cashlessApi = new SwitchingProvider<>(applicationComponent, 38);
        providesCashlessAPIProvider = DoubleCheck.provider(cashlessApi);
        Provider timetableApi = new SwitchingProvider<>(applicationComponent, 39);
        providesTimetableApiProvider = DoubleCheck.provider(timetableApi);
        Provider percentileReader = new SwitchingProvider<>(applicationComponent, 40);
        providesPercentileReaderProvider = DoubleCheck.provider(percentileReader);
    }

    /**
     * Returns a new builder on each call. The caller must supply the Service through service(...)
     * before build, or build throws.
     */
    @Override
    public ServiceComponentBuilderBase serviceComponentBuilder() {
        return new ServiceComponentBuilder(applicationComponent, null);
    }

    /**
     * Assigns the fields directly rather than through members injectors. Each value comes from a
     * cached provider, so the receiver gets the same preferences, notification subscription and
     * Gson objects as every other consumer.
     */
    @Override
    public void injectMyMessageReceiver(MyMessageReceiver myMessageReceiver) {
        myMessageReceiver.appPreferences = providesAppPreferencesProvider.get();
        myMessageReceiver.notificationSubscription = providesNotificationSubscriptionProvider.get();
        myMessageReceiver.gson = providesGsonProvider.get();
    }

    /**
     * Exposes the cached Gson of id 3. The first call builds it, and later calls return the same
     * instance.
     */
    @Override
    public Gson gson() {
        return providesGsonProvider.get();
    }

    /**
     * Fills App's fields and builds its worker factory. Reading the analytics and lifecycle
     * providers here builds ids 0, 1, 2 and 3 if they do not exist yet, since id 1 pulls in
     * preferences and preferences pull in Gson.
     */
    @Override
    public void injectApp(App app) {
        app.analytics = appAnalyticsProvider.get();
        app.appLifecycleObserver = appLifecycleObserverProvider.get();
        Provider<BroadcastReplyWorker_AssistedFactory> broadcastReplyWorkerFactory = this.broadcastReplyWorkerFactoryProvider;
        Provider<ConversationReplyWorker_AssistedFactory> conversationReplyWorkerFactory = this.conversationReplyWorkerFactoryProvider;
        // Two entries, keyed by the fully qualified class names of the two reply workers. A lookup
        // by class name finds a factory provider only if the key matches exactly, so renaming or
        // moving either worker class means changing its key here.
        Map workerFactories = MapBuilder.newMapBuilder(2)
                .put("com.privivio.familyroom.data.communicationreply.worker.BroadcastReplyWorker", broadcastReplyWorkerFactory)
                .put("com.privivio.familyroom.data.communicationreply.worker.ConversationReplyWorker", conversationReplyWorkerFactory).build();
        // The map holds providers for the unscoped ids 4 and 17. Every get on them yields a new
        // assisted factory, and each factory still wraps the shared cached dependencies.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
        NotificationSubscription notificationSubscription = providesNotificationSubscriptionProvider.get();
        app.appPreferences = providesAppPreferencesProvider.get();
        OkHttpClient okHttpClient = okHttpClientProvider.get();
    }

    /**
     * Returns a new builder on each call. Each build then creates an ActivityRetainedComponent
     * with its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilderBase activityComponentBuilder() {
        return new ActivityRetainedComponentBuilder(applicationComponent, null);
    }

    /**
     * One Provider class serves all forty-one application bindings, with the id choosing the code
     * in get. Adding a binding means a new field, a new unique id in the constructor and a new
     * case here. The class keeps only the component and the id, so any caching comes from the
     * DoubleCheck wrapper around it, never from the class itself.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent applicationComponent;

        /**
         * Chooses the case in get. Any value outside 0 to 40 reaches the default branch and throws
         * AssertionError.
         */
        public final int id;

        public SwitchingProvider(ApplicationComponent applicationComponent, int id) {
            this.applicationComponent = applicationComponent;
            this.id = id;
        }

        /**
         * Builds a new object on every call; for the wrapped bindings, DoubleCheck calls it once
         * it succeeds and caches the result. Dependencies come from the component's other
         * providers, so a first get can build a chain. For example, id 5 with nothing cached yet
         * builds 2, 3, 6, 7, 8, 9, 10, 11 and 0, in the order its lines ask for them.
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        // The application Context is fetched from the context module on each build
                        // rather than cached in the component.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // FirebaseAnalytics needs the Context. App Center Analytics is taken from
                        // its process-wide getInstance, and Mixpanel from getInstance with the
                        // Context and the token string given here.
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                        Analytics appCenterAnalytics = Analytics.getInstance();
                        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
                        Intrinsics.checkNotNullExpressionValue(appCenterAnalytics, "appCenterAnalytics");
                        Intrinsics.checkNotNullExpressionValue(mixpanel, "mpAnalysis");
                        // The three analytics back ends are bundled into one AppAnalytics, so
                        // callers log through a single object and this case is the one place that
                        // chooses the back ends.
                        return (T) new AppAnalytics(firebaseAnalytics, appCenterAnalytics, mixpanel);
                    }
                case 1:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        // Fetching preferences first can build ids 2 and 3. The observer then
                        // holds the same preferences instance that App and every other consumer
                        // use.
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(context, "context");
                        return (T) new AppLifecycleObserver(preferences, context);
                    }
                case 2:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        // Preferences depend on Gson (id 3). If id 3 ever depended on id 2, the
                        // first get would recurse between the two without end.
                        Gson gson = component.providesGsonProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        return (T) new AppPreferences(context, gson);
                    }
                case 3:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // Gson comes from the static GsonProvider.getSingletonGson. The
                        // DoubleCheck wrapper only keeps the reference, and any other caller of
                        // that method sees the same Gson.
                        Gson gson = GsonProvider.getSingletonGson();
                        Intrinsics.checkNotNullExpressionValue(gson, "getSingletonGson()");
                        return (T) gson;
                    }
                case 4:
                    {
                        ApplicationComponent component = applicationComponent;
                        Objects.requireNonNull(component);
                        // The factory receives the four providers themselves, not their values, so
                        // nothing is built until a worker is made. It ties worker creation to the
                        // main client, the reply repository, the broadcast subject and
                        // Crashlytics.
                        return (T) new BroadcastReplyWorker_AssistedFactory_Impl(BroadcastReplyWorker_Factory.create(component.providesApolloClientProvider, component.communicationReplyRepositoryProvider, component.providesBroadcastReplyDetailProvider, component.providesFirebaseCrashlyticsProvider));
                    }
                case 5:
                    {
                        // Builds the main GraphQL client. It uses its own OkHttpClient with
                        // validation, logging and debug interceptors, a server URL taken from
                        // preferences, the disk HTTP cache and three date adapters.
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        NetworkValidator validator = component.providesNetworkValidatorProvider.get();
                        ApolloHttpCache httpCache = component.providesApolloHttpCacheProvider.get();
                        LoggingInterceptor interceptor = component.loggingInterceptorProvider.get();
                        Gson gson = component.providesGsonProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(validator, "networkValidator");
                        Intrinsics.checkNotNullParameter(httpCache, "apolloHttpCache");
                        Intrinsics.checkNotNullParameter(interceptor, "loggingInterceptor");
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        // A fresh builder, not id 9's client, so the validation and logging
                        // interceptors apply only to this client and to the other GraphQL clients
                        // built the same way.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Added first, the validation interceptor sees each request before logging
                        // and each response after it, because OkHttp runs application interceptors
                        // in the order they are added.
                        builder.addInterceptor(new FamilyRoomValidationInterceptor(validator, gson));
                        builder.addInterceptor(interceptor);
                        // Both sides are string literals, and the second comparison pairs two
                        // equal literals, so the condition is true and the debug interceptor is
                        // added. Here it comes after logging, whereas ids 29, 30 and 39 add it
                        // before logging.
                        if (Intrinsics.areEqual("beta", "debug") || Intrinsics.areEqual("beta", "beta")) {
                            NetworkDebugUtils.addDebugInterceptor(builder);
                        }
                        OkHttpClient client = builder.build();
                        ApolloClient.Builder apolloBuilder = ApolloClient.builder();
                        // The URL is computed once, from the endpoint mode and country stored at
                        // first get. Because the binding is cached, a later change to those
                        // preferences does not move this client to another server within the same
                        // component.
                        apolloBuilder.serverUrl(APIConfig.INSTANCE.graphQLUrl(preferences.getEndpointMode(), preferences.getApiCountry()));
                        Utils.checkNotNull(httpCache, "httpCache == null");
                        // Only this client gets the HTTP cache. Ids 29, 30 and 39 are built
                        // without one, so their responses are not stored in apolloCache.
                        apolloBuilder.httpCache(httpCache);
                        apolloBuilder.okHttpClient(client);
                        CustomType dateTime = CustomType.DATETIME;
                        CustomTypeAdapter<DateWrapper> dateWrapperAdapter = CustomTypeAdapters.dateWrapperAdapter;
                        // DATETIME values are converted to DateWrapper, while NAIVEDATETIME and
                        // EXNAIVEDATETIME are each converted to Date by their own adapter. Queries
                        // on this client therefore get different Java types for these three
                        // scalars.
                        apolloBuilder.addCustomTypeAdapter(dateTime, dateWrapperAdapter);
                        CustomType naiveDateTime = CustomType.NAIVEDATETIME;
                        CustomTypeAdapter<Date> naiveDateTimeAdapter = CustomTypeAdapters.naiveDateTimeAdapter;
                        apolloBuilder.addCustomTypeAdapter(naiveDateTime, naiveDateTimeAdapter);
                        CustomType exNaiveDateTime = CustomType.EXNAIVEDATETIME;
                        CustomTypeAdapter<Date> exNaiveDateTimeAdapter = CustomTypeAdapters.exNaiveDateTimeAdapter;
                        apolloBuilder.addCustomTypeAdapter(exNaiveDateTime, exNaiveDateTimeAdapter);
                        // The checks after each build throw only when the built value is null.
                        // Their message text is used only in the exception.
                        ApolloClient apolloClient = apolloBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(apolloClient, "builder()\n            .s\u2026ime)\n            .build()");
                        return (T) apolloClient;
                    }
                case 6:
                    {
                        // Builds the NetworkValidator shared by all four validation interceptors.
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        PreferenceSubscription subscription = component.providesPreferenceSubscriptionProvider.get();
                        // The validator takes the auth client of id 8, not the main client of id
                        // 5. Id 5 needs this validator for its interceptor, so using id 5 here
                        // would make the two builds depend on each other.
                        ApolloClient apolloClient = component.providesAuthApiProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(subscription, "preferenceSubscription");
                        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
                        return (T) new NetworkValidator(preferences, subscription, apolloClient);
                    }
                case 7:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // A plain new PreferenceSubscription with no dependencies. Caching makes
                        // every consumer share this single object.
                        return (T) new PreferenceSubscription();
                    }
                case 8:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        // The auth client is built from id 9's plain OkHttpClient, which avoids
                        // the validator and so avoids a loop back to id 6.
                        OkHttpClient client = component.okHttpClientProvider.get();
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(client, "okHttpClient");
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // The country is read from preferences at first get. Ids 36 and 37 pass
                        // fixed SINGAPORE and CHINA to the same AppModule method instead.
                        return (T) module.providesApolloClient(client, preferences, preferences.getApiCountry());
                    }
                case 9:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // This client gets no validation or logging interceptor, so traffic from
                        // its consumers, such as downloads and the login APIs, bypasses both.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // The condition is true for the same reason as in id 5, so this client
                        // always gets the debug interceptor.
                        if (Intrinsics.areEqual("beta", "debug") || Intrinsics.areEqual("beta", "beta")) {
                            NetworkDebugUtils.addDebugInterceptor(builder);
                        }
                        OkHttpClient client = builder.build();
                        Intrinsics.checkNotNullExpressionValue(client, "Builder()\n            .a\u2026   }\n            .build()");
                        return (T) client;
                    }
                case 10:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Cache files live in the app's internal files directory under
                        // apolloCache, so clearing the app's data removes them.
                        File filesDir = context.getFilesDir();
                        File file = new File(filesDir, "apolloCache");
                        // The size cap 1048576 is in bytes: 1024 × 1024 = 1048576, one MiB. When
                        // the store is full, DiskLruHttpCacheStore removes the least recently used
                        // entries to stay under that limit.
                        DiskLruHttpCacheStore cacheStore = new DiskLruHttpCacheStore(file, 1048576L);
                        return (T) new ApolloHttpCache(cacheStore);
                    }
                case 11:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        // The interceptor holds AppAnalytics, so the first get of id 11 also
                        // builds id 0 and all three analytics back ends.
                        AppAnalytics analytics = component.appAnalyticsProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(analytics, "analytics");
                        return (T) new LoggingInterceptor(analytics);
                    }
                case 12:
                    {
                        // Built with a plain constructor and no module method. Its only input is
                        // the cached DAO, so every repository consumer shares one DAO behind it.
                        CommunicationReplyDao dao = applicationComponent.providesCommunicationReplyDaoProvider.get();
                        return (T) new CommunicationReplyRepository(dao);
                    }
                case 13:
                    {
                        ApplicationComponent component = applicationComponent;
                        DatabaseModule module = component.databaseModule;
                        AppDatabase database = component.provideAppDatabaseProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(database, "appDatabase");
                        // The DAO comes from the cached database instance, so repository queries
                        // use the same RoomDatabase as any other user of id 14.
                        CommunicationReplyDao dao = database.communicationReplyDao();
                        // If the database returns no DAO, this throws a NullPointerException with
                        // the given message instead of caching null.
                        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
                        return (T) dao;
                    }
                case 14:
                    {
                        ApplicationComponent component = applicationComponent;
                        DatabaseModule module = component.databaseModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // app_database is the file name Room opens in the app's database
                        // directory. Room opens the file only on first use, but the cached
                        // RoomDatabase object is created on this first get.
                        RoomDatabase database = Room.databaseBuilder(context, AppDatabase.class, "app_database").build();
                        Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(context,\u2026AME)\n            .build()");
                        return (T) database;
                    }
                case 15:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // A PublishSubject replays nothing. A subscriber receives only
                        // BroadcastDetail values emitted after it subscribes, so emitter and
                        // subscribers must hold this same cached subject.
                        PublishSubject subject = PublishSubject.create();
                        Intrinsics.checkNotNullExpressionValue(subject, "create<BroadcastDetail>()");
                        return (T) subject;
                    }
                case 16:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // Returns the default Crashlytics instance. Caching only keeps the
                        // reference.
                        return (T) FirebaseCrashlytics.getInstance();
                    }
                case 17:
                    {
                        ApplicationComponent component = applicationComponent;
                        Objects.requireNonNull(component);
                        // Unlike id 4, this factory gets no Crashlytics provider. It wraps the
                        // main client, the reply repository and the conversation subject.
                        return (T) new ConversationReplyWorker_AssistedFactory_Impl(ConversationReplyWorker_Factory.create(component.providesApolloClientProvider, component.communicationReplyRepositoryProvider, component.providesConversationReplyDetailProvider));
                    }
                case 18:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // Same behaviour as id 15, but carries ConversationDetail values. Late
                        // subscribers miss earlier values.
                        PublishSubject subject = PublishSubject.create();
                        Intrinsics.checkNotNullExpressionValue(subject, "create<ConversationDetail>()");
                        return (T) subject;
                    }
                case 19:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // A plain constructor with no dependencies. Caching makes it one shared
                        // object across receivers, services, activities and ViewModels.
                        return (T) new NotificationSubscription();
                    }
                case 20:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        ApolloHttpCache httpCache = component.providesApolloHttpCacheProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(httpCache, "apolloHttpCache");
                        // Cleaner receives the same preferences and HTTP cache objects as the main
                        // client of id 5. Whatever it does to them is seen by that client.
                        return (T) new Cleaner(preferences, httpCache);
                    }
                case 21:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // WorkManager.getInstance(context) returns the process-wide WorkManager.
                        // The cached binding only keeps the reference handed to
                        // CommunicationViewModel.
                        WorkManager uploadsContext = WorkManager.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(uploadsContext, "getInstance(context)");
                        return (T) uploadsContext;
                    }
                case 22:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        // Fetching these eight inputs can build ids 23, 24, 25, 26, 27 and 5. Id
                        // 23 itself reads id 24, so the S3 client and the Uploader end up with the
                        // same ClientConfiguration object.
                        AmazonS3Client s3Client = component.s3ClientProvider.get();
                        OSSClient singaporeOssClient = component.singaporeOssClientProvider.get();
                        OSSClient chinaOssClient = component.chinaOssClientProvider.get();
                        Compressor compressor = component.compressorProvider.get();
                        ApolloClient apolloClient = component.providesApolloClientProvider.get();
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        ClientConfiguration configuration = component.providesClientConfigurationProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(s3Client, "s3Client");
                        Intrinsics.checkNotNullParameter(singaporeOssClient, "singaporeOssClient");
                        Intrinsics.checkNotNullParameter(chinaOssClient, "chinaOssClient");
                        Intrinsics.checkNotNullParameter(compressor, "compressor");
                        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(configuration, "configuration");
                        // The Uploader receives both OSS clients and the S3 client together, plus
                        // the main GraphQL client and the compressor.
                        return (T) new Uploader(preferences, s3Client, singaporeOssClient, chinaOssClient, compressor, apolloClient, context, configuration);
                    }
                case 23:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        // The configuration is fetched first, so its retries, timeouts and
                        // protocol setting are already fixed before the credentials provider and
                        // the S3 client are created.
                        ClientConfiguration configuration = component.providesClientConfigurationProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(configuration, "configuration");
                        AmazonConstants constants;
                        // constants is assigned inside the argument list and reused for setRegion
                        // two lines later, so both calls read the same AmazonConstants instance.
                        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(context,
                                "YOUR_COGNITO_IDENTITY_POOL_ID",
                                (constants = AmazonConstants.INSTANCE).getREGION(), configuration);
                        // The credentials provider and the S3 client receive the same
                        // configuration. Id 24's retry and timeout settings therefore apply to
                        // credential requests and to S3 requests alike.
                        AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider, configuration);
                        // The region set on the client comes from the same getREGION call source
                        // used for the credentials provider, so both target one region.
                        s3Client.setRegion(Region.getRegion(constants.getREGION()));
                        return (T) s3Client;
                    }
                case 24:
                    {
                        Objects.requireNonNull(applicationComponent.appModule);
                        // Builds one AWS ClientConfiguration. It is shared by the credentials
                        // provider, the S3 client and the Uploader.
                        ClientConfiguration configuration = new ClientConfiguration();
                        // Up to three retries after a failed first attempt, so a retryable request
                        // can be sent at most four times.
                        configuration.setMaxErrorRetry(3);
                        configuration.setConnectionTimeout(60000);
                        // Both timeouts are in milliseconds, so 60000 ms is 60 seconds each for
                        // connecting and for reading the socket.
                        configuration.setSocketTimeout(60000);
                        // the stand-in server (stubs/server, familyroom.server) answers for S3 and Cognito in plain HTTP
                        if (System.getProperty(APIConfig.SERVER_PROPERTY) != null) configuration.setProtocol(Protocol.HTTP);
                        // When the system property is absent, the protocol stays at the
                        // ClientConfiguration default, HTTPS.
                        return (T) configuration;
                    }
                case 25:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");
                        // The endpoint comes from AliCloudConstants.endpoint with the
                        // ENDPOINT_GLOBAL key, and the client configuration from
                        // AliCloudConstants.configuration(). Ids 25 and 26 differ only in the
                        // endpoint key they pass.
                        return (T) new OSSClient(context, AliCloudConstants.INSTANCE.endpoint(AliCloudConstants.ENDPOINT_GLOBAL), credentialProvider, AliCloudConstants.INSTANCE.configuration());
                    }
                case 26:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider("", "", "");
                        // Same construction as id 25 but with the ENDPOINT_CHINA key. This is the
                        // OSS client that reaches CreateActivityViewModel and
                        // QRCodeCheckInViewModel.
                        return (T) new OSSClient(context, AliCloudConstants.INSTANCE.endpoint(AliCloudConstants.ENDPOINT_CHINA), credentialProvider, AliCloudConstants.INSTANCE.configuration());
                    }
                case 27:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The Compressor is built from the application Context. Caching makes its
                        // three consumers share one instance.
                        return (T) new Compressor(context);
                    }
                case 28:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        // Uses the cached S3 client of id 23, so transfers run with the same
                        // credentials, region and configuration as direct S3 calls.
                        AmazonS3Client s3Client = component.s3ClientProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(s3Client, "s3Client");
                        TransferUtility.Builder builder = TransferUtility.builder();
                        builder.context(context);
                        builder.s3Client(s3Client);
                        // The builder gets only a Context and the S3 client. Any other
                        // TransferUtility setting stays at the library default.
                        TransferUtility transferUtility = builder.build();
                        Intrinsics.checkNotNullExpressionValue(transferUtility, "builder()\n            .c\u2026ent)\n            .build()");
                        return (T) transferUtility;
                    }
                case 29:
                    {
                        // Builds the Six GraphQL client: its own OkHttpClient, the Six validation
                        // interceptor, a URL from preferences, four scalar adapters and no HTTP
                        // cache.
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        NetworkValidator validator = component.providesNetworkValidatorProvider.get();
                        LoggingInterceptor interceptor = component.loggingInterceptorProvider.get();
                        Gson gson = component.providesGsonProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(validator, "networkValidator");
                        Intrinsics.checkNotNullParameter(interceptor, "loggingInterceptor");
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // The Six validation interceptor shares the NetworkValidator and Gson with
                        // the other three validation interceptors.
                        builder.addInterceptor(new SixValidationInterceptor(validator, gson));
                        // The condition is written as not equal to release. With the literal beta
                        // it is true, so the debug interceptor is added.
                        if (!Intrinsics.areEqual("beta", "release")) {
                            NetworkDebugUtils.addDebugInterceptor(builder);
                        }
                        // Logging is added after the debug interceptor here, so it is the
                        // innermost of the three and sees requests last, the reverse of id 5's
                        // order.
                        builder.addInterceptor(interceptor);
                        OkHttpClient client = builder.build();
                        ApolloClient.Builder apolloBuilder = ApolloClient.builder();
                        // Like id 5, the URL is fixed from the endpoint mode and country read at
                        // first get, and it stays for the life of the component.
                        apolloBuilder.serverUrl(APIConfig.INSTANCE.sixUrl(preferences.getEndpointMode(), preferences.getApiCountry()));
                        apolloBuilder.okHttpClient(client);
                        SixCustomType dateTime = SixCustomType.DATETIME;
                        CustomTypeAdapter<DateWrapper> dateWrapperAdapter = CustomTypeAdapters.dateWrapperAdapter;
                        apolloBuilder.addCustomTypeAdapter(dateTime, dateWrapperAdapter);
                        SixCustomType date = SixCustomType.DATE;
                        // DATE maps to Date through dateAdapter, a scalar the main client does not
                        // register.
                        CustomTypeAdapter<Date> dateAdapter = CustomTypeAdapters.dateAdapter;
                        apolloBuilder.addCustomTypeAdapter(date, dateAdapter);
                        SixCustomType naiveDateTime = SixCustomType.NAIVEDATETIME;
                        // NAIVEDATETIME uses sixNaiveDateTimeAdapter, not id 5's
                        // naiveDateTimeAdapter, so the same scalar name can be parsed differently
                        // on the two clients.
                        CustomTypeAdapter<Date> naiveDateTimeAdapter = CustomTypeAdapters.sixNaiveDateTimeAdapter;
                        apolloBuilder.addCustomTypeAdapter(naiveDateTime, naiveDateTimeAdapter);
                        SixCustomType time = SixCustomType.TIME;
                        // TIME values arrive as threeten LocalTime rather than Date.
                        CustomTypeAdapter<LocalTime> timeAdapter = CustomTypeAdapters.timeAdapter;
                        apolloBuilder.addCustomTypeAdapter(time, timeAdapter);
                        ApolloClient apolloClient = apolloBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(apolloClient, "builder()\n            .s\u2026ime)\n            .build()");
                        return (T) apolloClient;
                    }
                case 30:
                    {
                        // Builds the PCF client. It has the same layout as id 29 but uses
                        // PcfValidationInterceptor, pcfUrl and no DATETIME adapter.
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        NetworkValidator validator = component.providesNetworkValidatorProvider.get();
                        LoggingInterceptor interceptor = component.loggingInterceptorProvider.get();
                        Gson gson = component.providesGsonProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(validator, "networkValidator");
                        Intrinsics.checkNotNullParameter(interceptor, "loggingInterceptor");
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Validation first, then debug, then logging, the same order as id 29.
                        builder.addInterceptor(new PcfValidationInterceptor(validator, gson));
                        // The condition is true for the same reason as in id 5, so the debug
                        // interceptor is added.
                        if (Intrinsics.areEqual("beta", "debug") || Intrinsics.areEqual("beta", "beta")) {
                            NetworkDebugUtils.addDebugInterceptor(builder);
                        }
                        builder.addInterceptor(interceptor);
                        OkHttpClient client = builder.build();
                        ApolloClient.Builder apolloBuilder = ApolloClient.builder();
                        // pcfUrl uses the endpoint mode and country read at first get, which are
                        // fixed thereafter like the other cached clients.
                        apolloBuilder.serverUrl(APIConfig.INSTANCE.pcfUrl(preferences.getEndpointMode(), preferences.getApiCountry()));
                        apolloBuilder.okHttpClient(client);
                        // The PCF client registers its scalars with the SixCustomType enum: DATE,
                        // NAIVEDATETIME through sixNaiveDateTimeAdapter, and TIME.
                        SixCustomType date = SixCustomType.DATE;
                        CustomTypeAdapter<Date> dateAdapter = CustomTypeAdapters.dateAdapter;
                        apolloBuilder.addCustomTypeAdapter(date, dateAdapter);
                        SixCustomType naiveDateTime = SixCustomType.NAIVEDATETIME;
                        CustomTypeAdapter<Date> naiveDateTimeAdapter = CustomTypeAdapters.sixNaiveDateTimeAdapter;
                        apolloBuilder.addCustomTypeAdapter(naiveDateTime, naiveDateTimeAdapter);
                        SixCustomType time = SixCustomType.TIME;
                        CustomTypeAdapter<LocalTime> timeAdapter = CustomTypeAdapters.timeAdapter;
                        apolloBuilder.addCustomTypeAdapter(time, timeAdapter);
                        ApolloClient apolloClient = apolloBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(apolloClient, "builder()\n            .s\u2026ime)\n            .build()");
                        return (T) apolloClient;
                    }
                case 31:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        OkHttpClient client = component.okHttpClientProvider.get();
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(client, "okHttpClient");
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // The country is fixed to SINGAPORE whatever is stored in preferences. Id
                        // 32 is identical except that it passes CHINA.
                        return (T) module.providesLoginAPI(client, preferences, APICountry.SINGAPORE);
                    }
                case 32:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        OkHttpClient client = component.okHttpClientProvider.get();
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(client, "okHttpClient");
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // The China login API uses the same plain OkHttpClient as the Singapore
                        // one. Only the country argument differs.
                        return (T) module.providesLoginAPI(client, preferences, APICountry.CHINA);
                    }
                case 33:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // Unlike the login bindings, AppModule receives no OkHttpClient for the
                        // forgot-password API, only preferences and the country.
                        return (T) module.providesForgotpasswordApi(preferences, APICountry.SINGAPORE);
                    }
                case 34:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        return (T) module.providesForgotpasswordApi(preferences, APICountry.CHINA);
                    }
                case 35:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        OkHttpClient client = component.okHttpClientProvider.get();
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(client, "okHttpClient");
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // The base URL depends only on the endpoint mode, not on the stored
                        // country. Retrofit rejects a base URL whose path does not end in a slash,
                        // so notificationLoggingUrl must keep that form.
                        retrofitBuilder.baseUrl(APIConfig.INSTANCE.notificationLoggingUrl(preferences.getEndpointMode()));
                        retrofitBuilder.client(client);
                        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                        // With RxJava2CallAdapterFactory.create(), calls run on the thread that
                        // subscribes unless the caller chooses a scheduler.
                        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                        GsonConverterFactory converterFactory = GsonConverterFactory.create();
                        // GsonConverterFactory.create() builds its own Gson, so this service does
                        // not use the shared Gson of id 3 for request and response bodies.
                        retrofitBuilder.addConverterFactory(converterFactory);
                        // Retrofit builds a proxy for NotificationLoggingAPI. Method annotations
                        // on that interface are checked when each method is first called.
                        Object api = retrofitBuilder.build().create(NotificationLoggingAPI.class);
                        Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b\u2026onLoggingAPI::class.java)");
                        return (T) api;
                    }
                case 36:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        OkHttpClient client = component.okHttpClientProvider.get();
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(client, "okHttpClient");
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // A fixed SINGAPORE country makes this client independent of the stored
                        // country. NewLoginViewModel receives it as its Singapore client.
                        return (T) module.providesApolloClient(client, preferences, APICountry.SINGAPORE);
                    }
                case 37:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        OkHttpClient client = component.okHttpClientProvider.get();
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(client, "okHttpClient");
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // Same as id 36 but for CHINA. The two can coexist because each has its
                        // own cached binding.
                        return (T) module.providesApolloClient(client, preferences, APICountry.CHINA);
                    }
                case 38:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        // The cashless service uses a client of its own with a StethoInterceptor
                        // as a network interceptor. It has none of id 9's debug interceptor, and
                        // no validation or logging interceptor.
                        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new StethoInterceptor())
                                .build();
                        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                        // Only the endpoint mode comes from preferences. The country is passed as
                        // SINGAPORE, so the stored country does not affect this URL.
                        retrofitBuilder.baseUrl(APIConfig.INSTANCE.cashlessUrl(preferences.getEndpointMode(), APICountry.SINGAPORE));
                        retrofitBuilder.client(client);
                        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                        GsonConverterFactory converterFactory = GsonConverterFactory.create();
                        retrofitBuilder.addConverterFactory(converterFactory);
                        // Uses the same Retrofit setup as id 35: RxJava2 call adapters and a
                        // converter with its own Gson.
                        Object api = retrofitBuilder.build().create(CashlessAPI.class);
                        Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b\u2026(CashlessAPI::class.java)");
                        return (T) api;
                    }
                case 39:
                    {
                        // Builds the timetable client, with the same interceptor layout and order
                        // as ids 29 and 30.
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        AppPreferences preferences = component.providesAppPreferencesProvider.get();
                        NetworkValidator validator = component.providesNetworkValidatorProvider.get();
                        LoggingInterceptor interceptor = component.loggingInterceptorProvider.get();
                        Gson gson = component.providesGsonProvider.get();
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(preferences, "appPreferences");
                        Intrinsics.checkNotNullParameter(validator, "networkValidator");
                        Intrinsics.checkNotNullParameter(interceptor, "loggingInterceptor");
                        Intrinsics.checkNotNullParameter(gson, "gson");
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.addInterceptor(new TimetableValidationInterceptor(validator, gson));
                        if (Intrinsics.areEqual("beta", "debug") || Intrinsics.areEqual("beta", "beta")) {
                            NetworkDebugUtils.addDebugInterceptor(builder);
                        }
                        builder.addInterceptor(interceptor);
                        OkHttpClient client = builder.build();
                        ApolloClient.Builder apolloBuilder = ApolloClient.builder();
                        // timetableURL is computed from the endpoint mode and country at first
                        // get.
                        apolloBuilder.serverUrl(APIConfig.INSTANCE.timetableURL(preferences.getEndpointMode(), preferences.getApiCountry()));
                        apolloBuilder.okHttpClient(client);
                        SixCustomType date = SixCustomType.DATE;
                        CustomTypeAdapter<Date> dateAdapter = CustomTypeAdapters.dateAdapter;
                        apolloBuilder.addCustomTypeAdapter(date, dateAdapter);
                        SixCustomType time = SixCustomType.TIME;
                        CustomTypeAdapter<LocalTime> timeAdapter = CustomTypeAdapters.timeAdapter;
                        apolloBuilder.addCustomTypeAdapter(time, timeAdapter);
                        SixCustomType naiveDateTime = SixCustomType.NAIVEDATETIME;
                        // NAIVEDATETIME here uses timetableNaiveDateTimeAdapter, the third
                        // separate adapter for that scalar. DATETIME is not registered on this
                        // client.
                        CustomTypeAdapter<Date> naiveDateTimeAdapter = CustomTypeAdapters.timetableNaiveDateTimeAdapter;
                        apolloBuilder.addCustomTypeAdapter(naiveDateTime, naiveDateTimeAdapter);
                        ApolloClient apolloClient = apolloBuilder.build();
                        Intrinsics.checkNotNullExpressionValue(apolloClient, "builder()\n            .s\u2026ime)\n            .build()");
                        return (T) apolloClient;
                    }
                case 40:
                    {
                        ApplicationComponent component = applicationComponent;
                        AppModule module = component.appModule;
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                        Objects.requireNonNull(module);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The reader receives only the application Context. It is built on its
                        // first get, when WeightAndHeightViewModel is first created.
                        return (T) new PercentileReader(context);
                    }
                default:
                    {
                        int unknownId = id;
                        // Reached only when a SwitchingProvider was made with an id that has no
                        // case. The AssertionError carries that id.
                        throw new AssertionError(unknownId);
                    }
            }
        }
    }

    /**
     * Service-level component. It keeps only the application component and reads its cached
     * providers, so MessagingService shares preferences and the notification subscription with
     * MyMessageReceiver.
     */
    public static final class ServiceComponentImpl extends ServiceComponentBase {
        public final ApplicationComponent applicationComponent;

        public ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public void injectMessagingService(MessagingService messagingService) {
            // Both fields are assigned from cached providers, so this injection creates nothing if
            // they were already built.
            messagingService.appPreferences = applicationComponent.providesAppPreferencesProvider.get();
            messagingService.notificationSubscription = applicationComponent.providesNotificationSubscriptionProvider.get();
        }
    }

    /**
     * One per retained activity scope. Its only state of its own is the cached
     * ActivityRetainedLifecycle. Activity components built from it share that lifecycle, and so do
     * the ViewModel components they create.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        /**
         * Passed to ActivityComponentBuilder so that activities created here know their retained
         * parent.
         */
        public final ActivityRetainedComponent self = this;

        public final ApplicationComponent applicationComponent;

        /**
         * Raw Provider wrapped in DoubleCheck. Its get returns the same lifecycle object for the
         * life of this component.
         */
        public Provider activityRetainedLifecycleProvider;

        public ActivityRetainedComponent(ApplicationComponent applicationComponent,
                ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
            Provider lifecycle = new ActivityRetainedSwitchingProvider<>(applicationComponent, this, 0);
            // The switching provider creates a new lifecycle on every call, so this DoubleCheck
            // wrapper is what limits it to one per retained component.
            activityRetainedLifecycleProvider = DoubleCheck.provider(lifecycle);
        }

        /**
         * The cast is unchecked. The wrapped provider returns what
         * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance creates.
         */
        @Override
        public ActivityRetainedLifecycle activityRetainedFactory() {
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * Returns a new builder on each call. Each activity built through it shares this retained
         * component.
         */
        @Override
        public ActivityComponentBuilderBase activityComponentBuilderFactory() {
            return new ActivityComponentBuilder(applicationComponent, self, null);
        }

        /**
         * Ignores its constructor arguments and id. get returns a new lifecycle from newInstance
         * on each call.
         */
        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            public ActivityRetainedSwitchingProvider(ApplicationComponent applicationComponent,
                    ActivityRetainedComponent activityRetainedComponent, int id) {}

            @Override
            public T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }
    }

    /**
     * Built once per SavedStateHandle by ViewModelComponentBuilder. Its 49 providers are not
     * cached, so every get creates a new ViewModel, and keeping one instance per screen falls to
     * the ViewModelStore that requests it.
     */
    public static final class ViewModelComponent extends ViewModelComponentBase {
        public final ViewModelComponent viewModelComponent = this;
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Ids 0 to 48 follow the alphabetical order of the ViewModel class names below, and
         * getHiltViewModelMap inserts the entries in that same order.
         */
        public Provider<ActivityDetailViewModel> activityDetailViewModelProvider;
        public Provider<AttendanceViewModel> attendanceViewModelProvider;
        public Provider<BroadcastViewModel> broadcastViewModelProvider;
        public Provider<BulletinsViewModel> bulletinsViewModelProvider;
        public Provider<CashlessMalaysiaViewModel> cashlessMalaysiaViewModelProvider;
        public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        public Provider<CheckInOutViewModel> checkInOutViewModelProvider;
        public Provider<CommunicationViewModel> communicationViewModelProvider;
        public Provider<CreateActivityViewModel> createActivityViewModelProvider;
        public Provider<CreateConversationSubjectViewModel> createConversationSubjectViewModelProvider;
        public Provider<DocumentsViewModel> documentsViewModelProvider;
        public Provider<DownloadViewModel> downloadViewModelProvider;
        public Provider<EvaluationViewModel> evaluationViewModelProvider;
        public Provider<EventsViewModel> eventsViewModelProvider;
        public Provider<EverydayHealthViewModel> everydayHealthViewModelProvider;
        public Provider<FamilyLikeViewModel> familyLikeViewModelProvider;
        public Provider<FeedbackViewModel> feedbackViewModelProvider;
        public Provider<FeesViewModel> feesViewModelProvider;
        public Provider<FilterViewModel> filterViewModelProvider;
        public Provider<GoalsViewModel> goalsViewModelProvider;
        public Provider<InboxViewModel> inboxViewModelProvider;
        public Provider<LoginViewModel> loginViewModelProvider;
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<MomentsViewModel> momentsViewModelProvider;
        public Provider<MoreViewModel> moreViewModelProvider;
        public Provider<NewEvaluationDetailViewModel> newEvaluationDetailViewModelProvider;
        public Provider<NewEvaluationFilterViewModel> newEvaluationFilterViewModelProvider;
        public Provider<NewEvaluationViewModel> newEvaluationViewModelProvider;
        public Provider<NewInboxSearchViewModel> newInboxSearchViewModelProvider;
        public Provider<NewInboxViewModel> newInboxViewModelProvider;
        public Provider<NewLoginViewModel> newLoginViewModelProvider;
        public Provider<NewsViewModel> newsViewModelProvider;
        public Provider<PcfeeReceiptsViewModel> pcfeeReceiptsViewModelProvider;
        public Provider<PdfViewViewModel> pdfViewViewModelProvider;
        public Provider<PortfolioAlbumViewModel> portfolioAlbumViewModelProvider;
        public Provider<PortfolioViewModel> portfolioViewModelProvider;
        public Provider<QRCodeCheckInViewModel> qrCodeCheckInViewModelProvider;
        public Provider<QRCodeViewModel> qrCodeViewModelProvider;
        public Provider<ReceiptsViewModel> receiptsViewModelProvider;
        public Provider<SettingsViewModel> settingsViewModelProvider;
        public Provider<StoriesViewModel> storiesViewModelProvider;
        public Provider<StoryDetailViewModel> storyDetailViewModelProvider;
        public Provider<StudentDetailViewModel> studentDetailViewModelProvider;
        public Provider<SurveyDetailViewModel> surveyDetailViewModelProvider;
        public Provider<SurveyViewModel> surveyViewModelProvider;
        public Provider<SwitchNowViewModel> switchNowViewModelProvider;
        public Provider<TimeTableViewModel> timeTableViewModelProvider;
        public Provider<UpgradeViewModel> upgradeViewModelProvider;
        public Provider<WeightAndHeightViewModel> weightAndHeightViewModelProvider;

        /**
         * Creates all 49 providers but no ViewModel. Each ViewModel is built on demand from the
         * application component's cached bindings.
         */
        public ViewModelComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                SavedStateHandle savedStateHandle, ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            // Each provider keeps a reference to this component. Its get resolves dependencies
            // through this.applicationComponent at call time.
            activityDetailViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 0);
            attendanceViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 1);
            broadcastViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 2);
            bulletinsViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 3);
            cashlessMalaysiaViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 4);
            changePasswordViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 5);
            checkInOutViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 6);
            communicationViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 7);
            createActivityViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 8);
            createConversationSubjectViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 9);
            documentsViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 10);
            downloadViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 11);
            evaluationViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 12);
            eventsViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 13);
            everydayHealthViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 14);
            familyLikeViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 15);
            feedbackViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 16);
            feesViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 17);
            filterViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 18);
            goalsViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 19);
            inboxViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 20);
            loginViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 21);
            mainViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 22);
            momentsViewModelProvider = new ViewModelSwitchingProvider<>(applicationComponent, activityRetainedComponent, this, 23);
            // From id 24 on, the code passes this.applicationComponent and viewModelComponent.
            // Both equal the values used above, since the field was just assigned and
            // viewModelComponent is this.
            moreViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, activityRetainedComponent, viewModelComponent, 24);
            newEvaluationDetailViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 25);
            newEvaluationFilterViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 26);
            newEvaluationViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 27);
            newInboxSearchViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 28);
            newInboxViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 29);
            newLoginViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 30);
            newsViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 31);
            pcfeeReceiptsViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 32);
            pdfViewViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 33);
            portfolioAlbumViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 34);
            portfolioViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 35);
            qrCodeCheckInViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 36);
            qrCodeViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 37);
            receiptsViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 38);
            settingsViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 39);
            storiesViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 40);
            storyDetailViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 41);
            studentDetailViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 42);
            surveyDetailViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 43);
            surveyViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 44);
            switchNowViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 45);
            timeTableViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 46);
            upgradeViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 47);
            weightAndHeightViewModelProvider = new ViewModelSwitchingProvider<>(this.applicationComponent, this.activityRetainedComponent, viewModelComponent, 48);
        }

        /**
         * Builds a new map on every call with 49 entries keyed by fully qualified class name. A
         * ViewModel is served from here only if its name matches a key exactly and also appears in
         * the key set built by ActivityComponent.activityScopedBindings.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The expected size 49 matches the number of puts below. Adding a ViewModel means
            // changing this size, adding a put and adding a provider id.
            MapBuilder builder = MapBuilder.newMapBuilder(49);
            builder.put("com.privivio.familyroom.ui.everydayhealth.activity.ActivityDetailViewModel", activityDetailViewModelProvider);
            builder.put("com.privivio.familyroom.ui.attendance.AttendanceViewModel", attendanceViewModelProvider);
            builder.put("com.privivio.familyroom.ui.newinbox.broadcast.BroadcastViewModel", broadcastViewModelProvider);
            builder.put("com.privivio.familyroom.ui.bulletins.BulletinsViewModel", bulletinsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaViewModel", cashlessMalaysiaViewModelProvider);
            builder.put("com.privivio.familyroom.ui.settings.changepassword.ChangePasswordViewModel", changePasswordViewModelProvider);
            builder.put("com.privivio.familyroom.ui.checkinandout.CheckInOutViewModel", checkInOutViewModelProvider);
            builder.put("com.privivio.familyroom.ui.inbox.communication.CommunicationViewModel", communicationViewModelProvider);
            builder.put("com.privivio.familyroom.ui.everydayhealth.create.CreateActivityViewModel", createActivityViewModelProvider);
            builder.put("com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectViewModel", createConversationSubjectViewModelProvider);
            builder.put("com.privivio.familyroom.ui.documents.DocumentsViewModel", documentsViewModelProvider);
            // DownloadViewModel lives in a different package from the rest. This key and the
            // literal in activityScopedBindings must stay identical, or the two lookups no longer
            // meet.
            builder.put("com.privivio.common.download.DownloadViewModel", downloadViewModelProvider);
            builder.put("com.privivio.familyroom.ui.evaluation.EvaluationViewModel", evaluationViewModelProvider);
            builder.put("com.privivio.familyroom.ui.events.EventsViewModel", eventsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.everydayhealth.EverydayHealthViewModel", everydayHealthViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.stories.familylike.FamilyLikeViewModel", familyLikeViewModelProvider);
            builder.put("com.privivio.familyroom.ui.support.feedback.FeedbackViewModel", feedbackViewModelProvider);
            builder.put("com.privivio.familyroom.ui.fees.FeesViewModel", this.feesViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.stories.details.filter.FilterViewModel", filterViewModelProvider);
            builder.put("com.privivio.familyroom.ui.goals.GoalsViewModel", goalsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.inbox.InboxViewModel", inboxViewModelProvider);
            builder.put("com.privivio.familyroom.ui.login.LoginViewModel", loginViewModelProvider);
            builder.put("com.privivio.familyroom.ui.main.MainViewModel", mainViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.moments.MomentsViewModel", momentsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.more.MoreViewModel", moreViewModelProvider);
            builder.put("com.privivio.familyroom.ui.evaluationnew.detail.NewEvaluationDetailViewModel", newEvaluationDetailViewModelProvider);
            builder.put("com.privivio.familyroom.ui.evaluationnew.filter.NewEvaluationFilterViewModel", newEvaluationFilterViewModelProvider);
            builder.put("com.privivio.familyroom.ui.evaluationnew.NewEvaluationViewModel", newEvaluationViewModelProvider);
            builder.put("com.privivio.familyroom.ui.newinbox.search.NewInboxSearchViewModel", newInboxSearchViewModelProvider);
            builder.put("com.privivio.familyroom.ui.newinbox.NewInboxViewModel", newInboxViewModelProvider);
            builder.put("com.privivio.familyroom.ui.login.NewLoginViewModel", newLoginViewModelProvider);
            builder.put("com.privivio.familyroom.ui.news.NewsViewModel", newsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.fees.pcf.pcfreceipts.PcfeeReceiptsViewModel", pcfeeReceiptsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.common.PdfViewViewModel", pdfViewViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumViewModel", portfolioAlbumViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.PortfolioViewModel", portfolioViewModelProvider);
            builder.put("com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInViewModel", qrCodeCheckInViewModelProvider);
            builder.put("com.privivio.familyroom.ui.fees.qrcode.QRCodeViewModel", qrCodeViewModelProvider);
            builder.put("com.privivio.familyroom.ui.fees.receipts.ReceiptsViewModel", receiptsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.settings.SettingsViewModel", settingsViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.stories.StoriesViewModel", storiesViewModelProvider);
            builder.put("com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel", storyDetailViewModelProvider);
            builder.put("com.privivio.familyroom.ui.everydayhealth.student.StudentDetailViewModel", studentDetailViewModelProvider);
            builder.put("com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel", surveyDetailViewModelProvider);
            builder.put("com.privivio.familyroom.ui.newinbox.survey.SurveyViewModel", surveyViewModelProvider);
            builder.put("com.privivio.familyroom.ui.more.SwitchNowViewModel", switchNowViewModelProvider);
            builder.put("com.privivio.familyroom.ui.timetable.TimeTableViewModel", timeTableViewModelProvider);
            builder.put("com.privivio.familyroom.ui.upgrade.UpgradeViewModel", upgradeViewModelProvider);
            builder.put("com.privivio.familyroom.ui.weightandheight.WeightAndHeightViewModel", weightAndHeightViewModelProvider);
            // The map holds the uncached providers, so a lookup followed by get always builds a
            // fresh ViewModel.
            return builder.build();
        }

        /**
         * Keeps only the ViewModel component and the id. Every dependency is read through
         * viewModelComponent.applicationComponent, so each ViewModel receives the application's
         * cached instances.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final ViewModelComponent viewModelComponent;
            public final int id;

            public ViewModelSwitchingProvider(ApplicationComponent applicationComponent,
                    ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent, int id) {
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @Override
            public T get() {
                // Ids 0 to 48 map one-to-one onto the provider fields assigned in the
                // ViewModelComponent constructor.
                switch (id) {
                    case 0:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Passes preferences and the main GraphQL client, both cached, so
                            // creating this ViewModel builds them only if they do not exist yet.
                            return (T) new ActivityDetailViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 1:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new AttendanceViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 2:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            // The Context passed is the application Context, not an activity, so
                            // the ViewModel never holds the screen that created it.
                            return (T) new BroadcastViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesNotificationSubscriptionProvider.get());
                        }
                    case 3:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new BulletinsViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 4:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new CashlessMalaysiaViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 5:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new ChangePasswordViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 6:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            return (T) new CheckInOutViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 7:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Nine inputs. The first creation can build WorkManager, the reply
                            // repository and database, both reply subjects and the Uploader with
                            // its S3, OSS, compressor and configuration chain, if none of these
                            // exist yet.
                            return (T) new CommunicationViewModel(component.applicationComponent.providesUploadsContextProvider.get(), component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(),
                                    component.applicationComponent.providesNotificationSubscriptionProvider.get(), component.applicationComponent.communicationReplyRepositoryProvider.get(), component.applicationComponent.providesBroadcastReplyDetailProvider.get(), component.applicationComponent.providesConversationReplyDetailProvider.get(), component.applicationComponent.mediaUploaderProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule));
                        }
                    case 8:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Receives the S3 TransferUtility together with the China OSS client
                            // and the compressor, alongside preferences and the main client.
                            return (T) new CreateActivityViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesTransferUtilityProvider.get(),
                                    component.applicationComponent.chinaOssClientProvider.get(), component.applicationComponent.compressorProvider.get());
                        }
                    case 9:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Needs only preferences, so creating it never builds a network
                            // client.
                            return (T) new CreateConversationSubjectViewModel(component.applicationComponent.providesAppPreferencesProvider.get());
                        }
                    case 10:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new DocumentsViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 11:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Receives id 9's plain OkHttpClient, so its requests carry the debug
                            // interceptor but no validation or logging interceptor.
                            return (T) new DownloadViewModel(component.applicationComponent.okHttpClientProvider.get());
                        }
                    case 12:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new EvaluationViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 13:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new EventsViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 14:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            return (T) new EverydayHealthViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 15:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            // Depends only on the Six client. Its first creation can build the Six
                            // validation chain behind id 29.
                            return (T) new FamilyLikeViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 16:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new FeedbackViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 17:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Combines the main client, the PCF client and the shared notification
                            // subscription.
                            return (T) new FeesViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesNotificationSubscriptionProvider.get(), component.applicationComponent.providesPCFApiProvider.get());
                        }
                    case 18:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new FilterViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 19:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new GoalsViewModel(component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesAppPreferencesProvider.get());
                        }
                    case 20:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Constructor arguments come first: preferences, the application
                            // Context, the main client and the notification subscription.
                            InboxViewModel instance = InboxViewModel_Factory.newInstance(component.applicationComponent.providesAppPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule),
                                    component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesNotificationSubscriptionProvider.get());
                            // The Six client is set after the constructor returns, so the
                            // constructor and anything it starts cannot read it yet.
                            InboxViewModel_MembersInjector.injectSixAPI(instance, component.applicationComponent.providesSixApiProvider.get());
                            return (T) instance;
                        }
                    case 21:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Built from preferences alone. The four country-specific APIs are set
                            // afterwards and are not available inside the constructor.
                            LoginViewModel instance = LoginViewModel_Factory.newInstance(component.applicationComponent.providesAppPreferencesProvider.get());
                            LoginViewModel_MembersInjector.injectSingaporeLoginAPI(instance, component.applicationComponent.providesSingaporeLoginAPIProvider.get());
                            LoginViewModel_MembersInjector.injectChinaLoginAPI(instance, component.applicationComponent.providesChinaLoginAPIProvider.get());
                            LoginViewModel_MembersInjector.injectSingaporeForgotPasswordAPI(instance, component.applicationComponent.providesSingaporeForgotPasswordAPIProvider.get());
                            // Singapore and China login and forgot-password APIs are set in this
                            // order. Each comes from its own cached binding.
                            LoginViewModel_MembersInjector.injectChinaForgotPasswordAPI(instance, component.applicationComponent.providesChinaForgotPasswordAPIProvider.get());
                            return (T) instance;
                        }
                    case 22:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Six constructor arguments: preferences, the main client, the
                            // notification subscription, the application Context, analytics and
                            // the Six client.
                            MainViewModel instance = MainViewModel_Factory.newInstance(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(),
                                    component.applicationComponent.providesNotificationSubscriptionProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule), component.applicationComponent.appAnalyticsProvider.get(), component.applicationComponent.providesSixApiProvider.get());
                            // The auth client of id 8, the notification-logging service and Gson
                            // are injected after construction. The constructor cannot use them.
                            MainViewModel_MembersInjector.injectAuthAPI(instance, component.applicationComponent.providesAuthApiProvider.get());
                            MainViewModel_MembersInjector.injectNotificationLoggingAPI(instance, component.applicationComponent.providesNotificationLoggingAPIProvider.get());
                            MainViewModel_MembersInjector.injectGson(instance, component.applicationComponent.providesGsonProvider.get());
                            return (T) instance;
                        }
                    case 23:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new MomentsViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 24:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Receives the PCF client as well as the main client and preferences.
                            return (T) new MoreViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesPCFApiProvider.get());
                        }
                    case 25:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // This ViewModel and the next two of the evaluation group each take
                            // only the Six client.
                            return (T) new NewEvaluationDetailViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 26:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new NewEvaluationFilterViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 27:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new NewEvaluationViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 28:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            // Also depends only on the Six client. The requireNonNull above it
                            // checks the component reference, not the client.
                            return (T) new NewInboxSearchViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 29:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Five inputs, including both the main client and the Six client.
                            return (T) new NewInboxViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesNotificationSubscriptionProvider.get(),
                                    component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 30:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Built from preferences. The two country clients arrive only after
                            // construction.
                            NewLoginViewModel instance = NewLoginViewModel_Factory.newInstance(component.applicationComponent.providesAppPreferencesProvider.get());
                            // injectSingaporeAuthAPI receives the Singapore client of id 36 and
                            // injectChinaAuthAPI the China client of id 37, not the auth client of
                            // id 8.
                            NewLoginViewModel_MembersInjector.injectSingaporeAuthAPI(instance, component.applicationComponent.providesSingaporeFamilyRoomApiProvider.get());
                            NewLoginViewModel_MembersInjector.injectChinaAuthAPI(instance, component.applicationComponent.providesChinaFamilyRoomApiProvider.get());
                            return (T) instance;
                        }
                    case 31:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            // Receives both the Six and the main clients, together with Gson and
                            // preferences.
                            return (T) new NewsViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesSixApiProvider.get(), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesGsonProvider.get());
                        }
                    case 32:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Only the PCF client and preferences. The main GraphQL client is not
                            // passed.
                            return (T) new PcfeeReceiptsViewModel(component.applicationComponent.providesPCFApiProvider.get(), component.applicationComponent.providesAppPreferencesProvider.get());
                        }
                    case 33:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new PdfViewViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 34:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new PortfolioAlbumViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 35:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new PortfolioViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 36:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Gets the application Context, the China OSS client and the
                            // compressor, like CreateActivityViewModel, plus preferences and the
                            // main client.
                            return (T) new QRCodeCheckInViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule), component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(),
                                    component.applicationComponent.chinaOssClientProvider.get(), component.applicationComponent.compressorProvider.get());
                        }
                    case 37:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Pairs the main GraphQL client with the Retrofit CashlessAPI of id
                            // 38.
                            return (T) new QRCodeViewModel(component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesCashlessAPIProvider.get());
                        }
                    case 38:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new ReceiptsViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 39:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Constructed with the main client and preferences. The auth client of
                            // id 8 is added afterwards through the members injector.
                            SettingsViewModel instance = SettingsViewModel_Factory.newInstance(component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesAppPreferencesProvider.get());
                            SettingsViewModel_MembersInjector.injectAuthAPI(instance, component.applicationComponent.providesAuthApiProvider.get());
                            return (T) instance;
                        }
                    case 40:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            return (T) new StoriesViewModel(component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 41:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Built with the Six client. Gson is injected after construction.
                            StoryDetailViewModel instance = StoryDetailViewModel_Factory.newInstance(component.applicationComponent.providesSixApiProvider.get());
                            StoryDetailViewModel_MembersInjector.injectGson(instance, component.applicationComponent.providesGsonProvider.get());
                            return (T) instance;
                        }
                    case 42:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            return (T) new StudentDetailViewModel(component.applicationComponent.providesApolloClientProvider.get());
                        }
                    case 43:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Built with preferences only. The Six client is injected afterwards,
                            // so it is not available in the constructor.
                            SurveyDetailViewModel instance = SurveyDetailViewModel_Factory.newInstance(component.applicationComponent.providesAppPreferencesProvider.get());
                            SurveyDetailViewModel_MembersInjector.injectSixAPI(instance, component.applicationComponent.providesSixApiProvider.get());
                            return (T) instance;
                        }
                    case 44:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            // Receives the application Context, the notification subscription and
                            // the Six client.
                            return (T) new SurveyViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationComponent.applicationContextModule), component.applicationComponent.providesNotificationSubscriptionProvider.get(), component.applicationComponent.providesSixApiProvider.get());
                        }
                    case 45:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // Receives Gson in addition to preferences and the main client.
                            return (T) new SwitchNowViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesGsonProvider.get());
                        }
                    case 46:
                        {
                            ViewModelComponent component = viewModelComponent;
                            Objects.requireNonNull(component);
                            // Uses the timetable client of id 39 instead of the main client.
                            return (T) new TimeTableViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesTimetableApiProvider.get());
                        }
                    case 47:
                        {
                            ViewModelComponent component = viewModelComponent;
                            return (T) new UpgradeViewModel(component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesAppPreferencesProvider.get());
                        }
                    case 48:
                        {
                            ViewModelComponent component = viewModelComponent;
                            // The only ViewModel given the PercentileReader of id 40, so creating
                            // it first also builds that reader.
                            return (T) new WeightAndHeightViewModel(component.applicationComponent.providesAppPreferencesProvider.get(), component.applicationComponent.providesApolloClientProvider.get(), component.applicationComponent.providesPercentileReaderProvider.get());
                        }
                    default:
                        // Reached only for an id outside 0 to 48. The AssertionError carries the
                        // id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Per-activity component. It owns no providers: it injects activities from the application's
     * cached bindings and supplies the ViewModel factory inputs and fragment builders for its
     * activity.
     */
    public static final class ActivityComponent extends ActivityComponentBase {
        public final ActivityComponent activityComponent = this;
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Each call rebuilds the Application reference, the 49-name key set and a fresh
         * ViewModelComponentBuilder. The returned factory uses the key set to decide which
         * ViewModel classes are built through a new ViewModelComponent.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory activityScopedBindings() {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.applicationContextModule);
            // If the context module returns no Application, this throws with the given message
            // instead of passing null to the factory.
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // The first six keys are kept in locals and the other 43 in an array, then merged
            // below. Every key but DownloadViewModel's comes from that ViewModel's key provider.
            String activityDetailKey = ActivityDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String attendanceKey = AttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String broadcastKey = BroadcastViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String bulletinsKey = BulletinsViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String cashlessMalaysiaKey = CashlessMalaysiaViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String changePasswordKey = ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide();
            String[] remainingKeys = {CheckInOutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommunicationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CreateActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CreateConversationSubjectViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    "com.privivio.common.download.DownloadViewModel",
                    EvaluationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EventsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    EverydayHealthViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FamilyLikeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FeesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GoalsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    InboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MomentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewEvaluationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewEvaluationFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewEvaluationViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewInboxSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewInboxViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PcfeeReceiptsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PdfViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PortfolioAlbumViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PortfolioViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    QRCodeCheckInViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    QRCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ReceiptsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    StudentDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SurveyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SurveyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SwitchNowViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TimeTableViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    UpgradeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    WeightAndHeightViewModel_HiltModules_KeyModule_ProvideFactory.provide()};
            // 6 + 43 = 49 slots. Indexes 0 to 5 take the locals, and arraycopy fills indexes 6 to
            // 48 from remainingKeys[0] to remainingKeys[42].
            String[] keys = new String[49];
            keys[0] = activityDetailKey;
            keys[1] = attendanceKey;
            keys[2] = broadcastKey;
            keys[3] = bulletinsKey;
            keys[4] = cashlessMalaysiaKey;
            keys[5] = changePasswordKey;
            // If remainingKeys ever holds fewer than 43 names, arraycopy throws
            // IndexOutOfBoundsException. Changing the ViewModel count means updating 49, 43 and
            // the offset 6 together.
            System.arraycopy(remainingKeys, 0, keys, 6, 43);
            // As a set, two equal names collapse into one entry. The size hint of 49 matches the
            // array length.
            Set<String> viewModelKeys = SetBuilder.<String>newSetBuilder(49).addAll(Arrays.asList(keys)).build();
            // The builder keeps this activity's retained component, so every ViewModel created
            // through it belongs to the same retained scope.
            ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent, null);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
        }

        @Override
        public FragmentComponentBuilderBase fragmentComponentBuilder() {
            // Returns a new builder on each call. Fragments built through it refer to this
            // activity component and to its retained parent.
            return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent, null);
        }

        /**
         * Like the other injectors here, it passes a cached value to a static members-injector
         * method, so injecting does not build anything new once the binding exists.
         */
        @Override
        public void injectActivityDetailActivity(ActivityDetailActivity activityDetailActivity) {
            ActivityDetailActivity_MembersInjector.injectAppPreferences(activityDetailActivity, applicationComponent.providesAppPreferencesProvider.get());
        }

        /**
         * BackdoorActivity gets the Cleaner, which holds the same preferences and HTTP cache
         * objects that the main client uses.
         */
        @Override
        public void injectBackdoorActivity(BackdoorActivity backdoorActivity) {
            BackdoorActivity_MembersInjector.injectAppPreferences(backdoorActivity, applicationComponent.providesAppPreferencesProvider.get());
            BackdoorActivity_MembersInjector.injectCleaner(backdoorActivity, applicationComponent.providesCleanerProvider.get());
        }

        @Override
        public void injectCashlessMalaysiaActivity(CashlessMalaysiaActivity cashlessMalaysiaActivity) {
            CashlessMalaysiaActivity_MembersInjector.injectGson(cashlessMalaysiaActivity, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectCommunicationActivity(CommunicationActivity communicationActivity) {
            CommunicationActivity_MembersInjector.injectAppPreferences(communicationActivity, applicationComponent.providesAppPreferencesProvider.get());
            CommunicationActivity_MembersInjector.injectGson(communicationActivity, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectCreateConversationSubjectActivity(CreateConversationSubjectActivity createConversationSubjectActivity) {
            CreateConversationSubjectActivity_MembersInjector.injectAppPreferences(createConversationSubjectActivity, applicationComponent.providesAppPreferencesProvider.get());
        }

        /**
         * The image activity receives id 9's plain OkHttpClient, so any loading done through it
         * bypasses the validation and logging interceptors.
         */
        @Override
        public void injectImageViewActivity(ImageViewActivity imageViewActivity) {
            ImageViewActivity_MembersInjector.injectAnalytics(imageViewActivity, applicationComponent.appAnalyticsProvider.get());
            ImageViewActivity_MembersInjector.injectGson(imageViewActivity, applicationComponent.providesGsonProvider.get());
            ImageViewActivity_MembersInjector.injectAppPreferences(imageViewActivity, applicationComponent.providesAppPreferencesProvider.get());
            ImageViewActivity_MembersInjector.injectOkHttpClient(imageViewActivity, applicationComponent.okHttpClientProvider.get());
        }

        @Override
        public void injectInitActivity(InitActivity initActivity) {
            InitActivity_MembersInjector.injectAppPreferences(initActivity, applicationComponent.providesAppPreferencesProvider.get());
        }

        /**
         * Five fields are set in turn: preferences, the preference subscription, analytics,
         * Crashlytics and Gson. Each is the application-wide instance.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            MainActivity_MembersInjector.injectAppPreferences(mainActivity, applicationComponent.providesAppPreferencesProvider.get());
            MainActivity_MembersInjector.injectPreferenceSubscription(mainActivity, applicationComponent.providesPreferenceSubscriptionProvider.get());
            MainActivity_MembersInjector.injectAnalytics(mainActivity, applicationComponent.appAnalyticsProvider.get());
            MainActivity_MembersInjector.injectCrashlytics(mainActivity, applicationComponent.providesFirebaseCrashlyticsProvider.get());
            MainActivity_MembersInjector.injectGson(mainActivity, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectNewLoginActivity(NewLoginActivity newLoginActivity) {
            NewLoginActivity_MembersInjector.injectAppPreferences(newLoginActivity, applicationComponent.providesAppPreferencesProvider.get());
        }

        /**
         * PdfViewActivity is the only activity given the NetworkValidator, the same one the
         * validation interceptors use.
         */
        @Override
        public void injectPdfViewActivity(PdfViewActivity pdfViewActivity) {
            PdfViewActivity_MembersInjector.injectAnalytics(pdfViewActivity, applicationComponent.appAnalyticsProvider.get());
            PdfViewActivity_MembersInjector.injectGson(pdfViewActivity, applicationComponent.providesGsonProvider.get());
            PdfViewActivity_MembersInjector.injectNetworkValidator(pdfViewActivity, applicationComponent.providesNetworkValidatorProvider.get());
        }

        @Override
        public void injectPortfolioAlbumActivity(PortfolioAlbumActivity portfolioAlbumActivity) {
            PortfolioAlbumActivity_MembersInjector.injectAnalytics(portfolioAlbumActivity, applicationComponent.appAnalyticsProvider.get());
            PortfolioAlbumActivity_MembersInjector.injectGson(portfolioAlbumActivity, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectQRCodeActivity(QRCodeActivity qRCodeActivity) {
            QRCodeActivity_MembersInjector.injectNotificationSubscription(qRCodeActivity, applicationComponent.providesNotificationSubscriptionProvider.get());
        }

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            SettingsActivity_MembersInjector.injectAppPreferences(settingsActivity, applicationComponent.providesAppPreferencesProvider.get());
            SettingsActivity_MembersInjector.injectCleaner(settingsActivity, applicationComponent.providesCleanerProvider.get());
        }

        @Override
        public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
            SplashScreenActivity_MembersInjector.injectAppPreferences(splashScreenActivity, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectSurveyDetailActivity(SurveyDetailActivity surveyDetailActivity) {
            SurveyDetailActivity_MembersInjector.injectGson(surveyDetailActivity, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectUpgradeActivity(UpgradeActivity upgradeActivity) {
            UpgradeActivity_MembersInjector.injectGson(upgradeActivity, applicationComponent.providesGsonProvider.get());
        }

        /**
         * Uses the same plain OkHttpClient as ImageViewActivity, together with analytics and Gson.
         */
        @Override
        public void injectVideoViewActivity(VideoViewActivity videoViewActivity) {
            VideoViewActivity_MembersInjector.injectAnalytics(videoViewActivity, applicationComponent.appAnalyticsProvider.get());
            VideoViewActivity_MembersInjector.injectGson(videoViewActivity, applicationComponent.providesGsonProvider.get());
            VideoViewActivity_MembersInjector.injectOkHttpClient(videoViewActivity, applicationComponent.okHttpClientProvider.get());
        }

        /**
         * Nothing is injected, so calling this has no effect. The same holds for every empty
         * inject method that follows in this class.
         */
        @Override
        public void injectMediaFullscreenActivity(MediaFullscreenActivity mediaFullscreenActivity) {
        }

        @Override
        public void injectAttachmentsActivity(AttachmentsActivity attachmentsActivity) {
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
        }

        @Override
        public void injectCreateActivityActivity(CreateActivityActivity createActivityActivity) {
        }

        @Override
        public void injectNewEvaluationActivity(NewEvaluationActivity newEvaluationActivity) {
        }

        @Override
        public void injectPcfeeReceiptsActivity(PcfeeReceiptsActivity pcfeeReceiptsActivity) {
        }

        @Override
        public void injectQRCodeCheckInActivity(QRCodeCheckInActivity qRCodeCheckInActivity) {
        }

        @Override
        public void injectQRTutorialActivity(QRTutorialActivity qRTutorialActivity) {
        }

        @Override
        public void injectReceiptsActivity(ReceiptsActivity receiptsActivity) {
        }

        @Override
        public void injectRequestStartConversationActivity(RequestStartConversationActivity requestStartConversationActivity) {
        }

        @Override
        public void injectStudentDetailActivity(StudentDetailActivity studentDetailActivity) {
        }

        @Override
        public void injectSurveySubmittedActivity(SurveySubmittedActivity surveySubmittedActivity) {
        }

        @Override
        public void injectSwitchNowActivity(SwitchNowActivity switchNowActivity) {
        }
    }

    /**
     * Per-fragment component. It keeps the application and activity components and injects
     * fragment fields from the application's cached bindings.
     */
    public static final class FragmentComponent extends FragmentComponentBase {
        public final ApplicationComponent applicationComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                ActivityComponent activityComponent, Fragment fragment) {
            this.applicationComponent = applicationComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Delegates to the activity, so each call builds a fresh key set and ViewModel builder
         * bound to the activity's retained component. A fragment's ViewModels therefore share the
         * activity's retained scope.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory fragmentScopedBindings() {
            return activityComponent.activityScopedBindings();
        }

        /**
         * Receives the shared broadcast subject, the same object given to the BroadcastReplyWorker
         * factory and to CommunicationViewModel.
         */
        @Override
        public void injectBroadcastFragment(BroadcastFragment broadcastFragment) {
            BroadcastFragment_MembersInjector.injectBroadcastReplySubscription(broadcastFragment, applicationComponent.providesBroadcastReplyDetailProvider.get());
            BroadcastFragment_MembersInjector.injectAppPreferences(broadcastFragment, applicationComponent.providesAppPreferencesProvider.get());
            BroadcastFragment_MembersInjector.injectPreferenceSubscription(broadcastFragment, applicationComponent.providesPreferenceSubscriptionProvider.get());
        }

        /**
         * Preferences and Gson come from the application's cached bindings, shared with every
         * other consumer.
         */
        @Override
        public void injectCheckInAndOutFragment(CheckInAndOutFragment checkInAndOutFragment) {
            CheckInAndOutFragment_MembersInjector.injectAppPreferences(checkInAndOutFragment, applicationComponent.providesAppPreferencesProvider.get());
            CheckInAndOutFragment_MembersInjector.injectGson(checkInAndOutFragment, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectEverydayHealthFragment(EverydayHealthFragment everydayHealthFragment) {
            EverydayHealthFragment_MembersInjector.injectGson(everydayHealthFragment, applicationComponent.providesGsonProvider.get());
        }

        @Override
        public void injectFeesFragment(FeesFragment feesFragment) {
            FeesFragment_MembersInjector.injectGson(feesFragment, applicationComponent.providesGsonProvider.get());
            FeesFragment_MembersInjector.injectAppPreferences(feesFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectInboxFragment(InboxFragment inboxFragment) {
            InboxFragment_MembersInjector.injectAppPreferences(inboxFragment, applicationComponent.providesAppPreferencesProvider.get());
            InboxFragment_MembersInjector.injectPreferenceSubscription(inboxFragment, applicationComponent.providesPreferenceSubscriptionProvider.get());
        }

        @Override
        public void injectInvalidEmailFragment(InvalidEmailFragment invalidEmailFragment) {
            InvalidEmailFragment_MembersInjector.injectAppPreferences(invalidEmailFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectMomentsFragment(MomentsFragment momentsFragment) {
            MomentsFragment_MembersInjector.injectGson(momentsFragment, applicationComponent.providesGsonProvider.get());
        }

        /**
         * Gets the same PreferenceSubscription instance as MainActivity and the inbox and survey
         * fragments.
         */
        @Override
        public void injectMoreFragment(MoreFragment moreFragment) {
            MoreFragment_MembersInjector.injectPreferenceSubscription(moreFragment, applicationComponent.providesPreferenceSubscriptionProvider.get());
            MoreFragment_MembersInjector.injectGson(moreFragment, applicationComponent.providesGsonProvider.get());
            MoreFragment_MembersInjector.injectAppPreferences(moreFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectNewEvaluationFragment(NewEvaluationFragment newEvaluationFragment) {
            NewEvaluationFragment_MembersInjector.injectAppPreferences(newEvaluationFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        /**
         * Only the shared preference subscription is injected here, and no preferences.
         */
        @Override
        public void injectNewInboxFragment(NewInboxFragment newInboxFragment) {
            NewInboxFragment_MembersInjector.injectPreferenceSubscription(newInboxFragment, applicationComponent.providesPreferenceSubscriptionProvider.get());
        }

        @Override
        public void injectNewInboxSearchFragment(NewInboxSearchFragment newInboxSearchFragment) {
            NewInboxSearchFragment_MembersInjector.injectAppPreferences(newInboxSearchFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectNewsFragment(NewsFragment newsFragment) {
            NewsFragment_MembersInjector.injectGson(newsFragment, applicationComponent.providesGsonProvider.get());
            NewsFragment_MembersInjector.injectAppPreferences(newsFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectPINCodeFragment(PINCodeFragment pINCodeFragment) {
            PINCodeFragment_MembersInjector.injectAppPreferences(pINCodeFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment) {
            PasswordLoginFragment_MembersInjector.injectAppPreferences(passwordLoginFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {
            PreviewFragment_MembersInjector.injectAppPreferences(previewFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectQRCodeFragment(QRCodeFragment qRCodeFragment) {
            QRCodeFragment_MembersInjector.injectAppPreferences(qRCodeFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectStoriesFragment(StoriesFragment storiesFragment) {
            StoriesFragment_MembersInjector.injectAppPreferences(storiesFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectStoryDetailFragment(StoryDetailFragment storyDetailFragment) {
            StoryDetailFragment_MembersInjector.injectAppPreferences(storyDetailFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectSupportFragment(SupportFragment supportFragment) {
            SupportFragment_MembersInjector.injectAppPreferences(supportFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectSurveyDetailFragment(SurveyDetailFragment surveyDetailFragment) {
            SurveyDetailFragment_MembersInjector.injectAppPreferences(surveyDetailFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        /**
         * One of the fragments given both preferences and the shared preference subscription.
         */
        @Override
        public void injectSurveyFragment(SurveyFragment surveyFragment) {
            SurveyFragment_MembersInjector.injectAppPreferences(surveyFragment, applicationComponent.providesAppPreferencesProvider.get());
            SurveyFragment_MembersInjector.injectPreferenceSubscription(surveyFragment, applicationComponent.providesPreferenceSubscriptionProvider.get());
        }

        @Override
        public void injectTemperatureFragment(TemperatureFragment temperatureFragment) {
            TemperatureFragment_MembersInjector.injectAppPreferences(temperatureFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectThankYouFragment(ThankYouFragment thankYouFragment) {
            ThankYouFragment_MembersInjector.injectAppPreferences(thankYouFragment, applicationComponent.providesAppPreferencesProvider.get());
        }

        @Override
        public void injectTimeTableFragment(TimeTableFragment timeTableFragment) {
            TimeTableFragment_MembersInjector.injectAppPreferences(timeTableFragment, applicationComponent.providesAppPreferencesProvider.get());
            TimeTableFragment_MembersInjector.injectGson(timeTableFragment, applicationComponent.providesGsonProvider.get());
        }

        /**
         * WebViewFragment is the only fragment that receives analytics.
         */
        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {
            WebViewFragment_MembersInjector.injectAppPreferences(webViewFragment, applicationComponent.providesAppPreferencesProvider.get());
            WebViewFragment_MembersInjector.injectAnalytics(webViewFragment, applicationComponent.appAnalyticsProvider.get());
        }

        /**
         * Nothing is injected, so calling this has no effect. The same holds for every empty
         * inject method that follows in this class.
         */
        @Override
        public void injectAttendanceFragment(AttendanceFragment attendanceFragment) {
        }

        @Override
        public void injectBankListFragment(BankListFragment bankListFragment) {
        }

        @Override
        public void injectBulkPaymentMyFragment(BulkPaymentMyFragment bulkPaymentMyFragment) {
        }

        @Override
        public void injectBulletinsFragment(BulletinsFragment bulletinsFragment) {
        }

        @Override
        public void injectConfirmationFragment(ConfirmationFragment confirmationFragment) {
        }

        @Override
        public void injectDocumentsFragment(DocumentsFragment documentsFragment) {
        }

        @Override
        public void injectEvaluationFragment(EvaluationFragment evaluationFragment) {
        }

        @Override
        public void injectEventsFragment(EventsFragment eventsFragment) {
        }

        @Override
        public void injectExportPdfFragment(ExportPdfFragment exportPdfFragment) {
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
        }

        @Override
        public void injectGoalsFragment(GoalsFragment goalsFragment) {
        }

        @Override
        public void injectInfoFragment(InfoFragment infoFragment) {
        }

        @Override
        public void injectInitCashlessFragment(InitCashlessFragment initCashlessFragment) {
        }

        @Override
        public void injectLandingPageFeedbackFragment(LandingPageFeedbackFragment landingPageFeedbackFragment) {
        }

        @Override
        public void injectNewEvaluationDetailFragment(NewEvaluationDetailFragment newEvaluationDetailFragment) {
        }

        @Override
        public void injectNewEvaluationFilterFragment(NewEvaluationFilterFragment newEvaluationFilterFragment) {
        }

        @Override
        public void injectNewInboxSearchMonthRangeFragment(NewInboxSearchMonthRangeFragment newInboxSearchMonthRangeFragment) {
        }

        @Override
        public void injectPINCodeLoginFragment(PINCodeLoginFragment pINCodeLoginFragment) {
        }

        @Override
        public void injectPortfolioFragment(PortfolioFragment portfolioFragment) {
        }

        @Override
        public void injectRemarksFragment(RemarksFragment remarksFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
        }

        @Override
        public void injectStoryDetailSetting(StoryDetailSetting storyDetailSetting) {
        }

        @Override
        public void injectWeightAndHeightFragment(WeightAndHeightFragment weightAndHeightFragment) {
        }
    }

    /**
     * Collects the Service, then creates a ServiceComponentImpl. It is used through
     * serviceComponentBuilder and returns itself from service for chaining.
     */
    public static final class ServiceComponentBuilder implements ServiceComponentBuilderBase {
        public Service service;
        public final ApplicationComponent applicationComponent;

        public ServiceComponentBuilder(ApplicationComponent applicationComponent, ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // A null service throws a NullPointerException here, before build is reached.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponentBase build() {
            // Throws IllegalStateException when service(...) was not called first.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }
    }

    /**
     * Collects a SavedStateHandle and creates a ViewModelComponent tied to the given application
     * and retained components.
     */
    public static final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
        public SavedStateHandle savedStateHandle;
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ViewModelComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle throws a NullPointerException immediately.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBase build() {
            // build fails with IllegalStateException unless savedStateHandle(...) ran first. Each
            // build returns a new ViewModelComponent.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelComponent(applicationComponent, activityRetainedComponent, savedStateHandle, null);
        }
    }

    /**
     * Collects the Fragment, then creates a FragmentComponent bound to one activity component.
     */
    public static final class FragmentComponentBuilder implements FragmentComponentBuilderBase {
        public Fragment fragment;
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponent activityRetainedComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                ActivityComponent activityComponent, ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null fragment throws a NullPointerException immediately.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // build throws IllegalStateException if fragment(...) was never called. Each build
            // creates a new FragmentComponent.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponent(applicationComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Collects the Activity, then creates an ActivityComponent under the retained component given
     * to the constructor.
     */
    public static final class ActivityComponentBuilder implements ActivityComponentBuilderBase {
        public Activity activity;
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent,
                ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // A null activity throws a NullPointerException immediately.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // build throws IllegalStateException if activity(...) was not called. Each build
            // creates a new ActivityComponent.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(applicationComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Needs no input before build. It only carries the application component.
     */
    public static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponentBuilderBase {
        public final ApplicationComponent applicationComponent;

        public ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent, ApplicationComponentFactoryModule applicationComponentFactoryModuleParam) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ActivityRetainedComponentBase build() {
            // Each build creates a new retained component, and with it a new lifecycle, so callers
            // that need one shared scope must reuse the returned object.
            return new ActivityRetainedComponent(applicationComponent, null);
        }
    }
}
