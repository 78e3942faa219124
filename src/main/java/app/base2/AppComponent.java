/*
 * Builds and caches the app's shared objects, from preferences and the database through the HTTP
 * stack to repositories, and hands them to activities, fragments and view model factories. Each
 * app-wide object sits in a volatile field that starts as a MemoizedSentinel and is replaced once,
 * under a lock on that sentinel, when its getter first runs; getters without such a field build a
 * new object per call. Preferences feed the decrypted keys, the keys open the database, and
 * Retrofit services plus local sources feed each repository. Nested activity-retained, activity
 * and fragment levels use numbered SwitchingProvider objects to build use cases and view model
 * factories on demand.
 */
package app.base2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics2.TrackerFactory;
import auth.form.ForgetPasswordUseCase;
import auth.form.ChangePasswordUseCase;
import app.version.data.VersionStore;
import app.version.data.VersionRepositoryHolder;
import app.ui.binding.ConnectionErrorHolder;
import app.analytics.AnalyticsTracker;
import app.hilt.fragment.KeyboardAwareFragment;
import app.comment.ui.CommentViewModelFactory;
import app.creditrate.payment.CreditRateViewModelFactory;
import app.files.navigation.FileDetailRequestViewModelFactory;
import app.files.navigation.FileValidationResultViewModelFactory;
import app.files.navigation.FilesListViewModelFactory;
import app.files.navigation.FilesMessageListViewModelFactory;
import app.files.navigation.SubmitRequestViewModelFactory;
import app.home.update.HomeViewModelFactory;
import app.menu.list.MenuViewModelFactory;
import app.personalinfo.view.PersonalInfoViewModelFactory;
import app.cylania.CylaniaViewModelFactory;
import app.captcha.factory.CaptchaViewModelFactory;
import app.domain.personaldata.PersonalDataViewModelFactory;
import app.domain.userdata.UserDataViewModelFactory;
import app.zaltevel.ui.user.password.ChangePasswordViewModelFactory;
import app.zaltevel.ui.user.password.ForgetPasswordViewModelFactory;
import app.zaltevel.ui.user.password.LoginViewModelFactory;
import app.zaltevel.ui.user.password.RegisterViewModelFactory;
import app.zaltevel.ui.user.password.UserHomePageViewModelFactory;
import app.result.Pagination;
import app.util.AesCipher;
import app.util.DispatcherProvider;
import app.util.PersianDateHelper;
import app.network.NetworkHandler;
import app.data.common.session.SessionManager;
import app.data.network.HttpDefaults;
import app.data.network.JsonAdapterFactory;
import app.data.network.AuthHeaderInterceptor;
import app.data.di.ContextModule;
import app.data.di.DatabaseModule;
import app.data.di.RetrofitModule;
import app.captcha.data.CaptchaRemoteDataSource;
import app.captcha.data.CaptchaRepository;
import app.captcha.data.CaptchaApi;
import app.comment.data.CommentRemoteDataSource;
import app.comment.data.CommentRepository;
import app.comment.data.CommentService;
import app.data.creditRate.CreditRateRemoteDataSource;
import app.data.creditRate.CreditRateRepository;
import app.data.creditRate.CreditRateApi;
import app.data.files.FilesRemoteDataSource;
import app.data.files.FilesRepository;
import app.data.files.FileApi;
import app.personaldata.PersonalDataDao;
import app.personaldata.PersonalDataLocalDataSource;
import app.personaldata.PersonalDataRemoteDataSource;
import app.personaldata.PersonalDataRepository;
import app.personaldata.PersonalDataApi;
import app.data.personalinfo.PersonalInfoDao;
import app.data.personalinfo.PersonalInfoLocalDataSource;
import app.data.personalinfo.PersonalInfoRemoteDataSource;
import app.data.personalinfo.PersonalInfoRepository;
import app.data.personalinfo.PersonalInfoApi;
import cylania.CylaniaInfoDao;
import cylania.CylaniaInfoLocalDataSource;
import cylania.CylaniaInfoRemoteDataSource;
import cylania.CylaniaInfoRepository;
import cylania.CylaniaInfoService;
import app.data.user.UserRepository2;
import app.data.user.UserLocalDataSource;
import app.data.user.UserRemoteDataSource;
import app.data.user.UserRepository;
import app.data.user.UserApi;
import app.data.userdata.UserDataLocalDataSource;
import app.data.userdata.UserDataRemoteDataSource;
import app.data.userdata.UserDataRepository;
import app.data.userdata.UserDataService;
import app.version.VersionDao;
import app.version.VersionLocalDataSource;
import app.version.VersionRemoteDataSource;
import app.version.VersionRepository;
import app.version.VersionApi;
import app.data.document.util.Providers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import ir.calrovan.app.data.db.ZaltevelDb;
import ir.calrovan.app.data.di.NetworkModule;
import ir.calrovan.app.zaltevel.HomeActivity;
import ir.calrovan.app.zaltevel.ZaltevelApp;
import ir.calrovan.app.zaltevel.domain.domain.captcha.GetCaptchaRemote;
import ir.calrovan.app.zaltevel.domain.domain.comment.PostComment;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetRequestToken;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetTimeResendCode;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.GetValidateAndSendLink;
import ir.calrovan.app.zaltevel.domain.domain.creditRate.SetCustomerInformation;
import ir.calrovan.app.zaltevel.domain.domain.files.GetClubDataRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.GetDetailRequestRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.GetPersonalFileMessageRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.GetPersonalFileRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.GetRequestTokenRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.GetResultValidationRemote;
import ir.calrovan.app.zaltevel.domain.domain.files.SetDisableCustomerFlag;
import ir.calrovan.app.zaltevel.domain.domain.files.SetRejectRequestByUser;
import ir.calrovan.app.zaltevel.domain.domain.files.SetSubmitRequestValidation;
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalData;
import ir.calrovan.app.zaltevel.domain.domain.personalData.GetPersonalDataRemote;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetAddClub;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetDownloadFile;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetEditPersonalInfo;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfo;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetPersonalInfoRemote;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.GetRemoveClub;
import ir.calrovan.app.zaltevel.domain.domain.personalInfo.SetPersonalInfo;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaAllInfoSearchLocal;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaInfoRemote;
import ir.calrovan.app.zaltevel.domain.domain.cylania.GetCylaniaListProvinceLocal;
import ir.calrovan.app.zaltevel.domain.domain.user.GetChangePasswordRemote;
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordRemote;
import ir.calrovan.app.zaltevel.domain.domain.user.GetForgetPasswordVerification;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLoginRemote;
import ir.calrovan.app.zaltevel.domain.domain.user.GetLogoutRemote;
import ir.calrovan.app.zaltevel.domain.domain.user.GetRegisterRemote;
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserCompleteState;
import ir.calrovan.app.zaltevel.domain.domain.userData.GetUserDataRemote;
import ir.calrovan.app.zaltevel.domain.domain.userData.SetUserCompleteState;
import ir.calrovan.app.zaltevel.domain.domain.version.GetLastVersions;
import ir.calrovan.app.zaltevel.ui.creditRate.PaymentReportCreditFragment;
import ir.calrovan.app.zaltevel.ui.files.FilesListFragment;
import ir.calrovan.app.zaltevel.ui.home.HomePageFragment;
import ir.calrovan.app.zaltevel.ui.menu.GuideFragment;
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment;
import ir.calrovan.app.zaltevel.ui.user.LoginDialog;
import ir.calrovan.app.zaltevel.ui.user.UserHomePageFragment;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.squareup.moshi.Moshi;

/**
 * The suppression covers the raw Provider and Map types and the (T) casts in both
 * SwitchingProvider classes. A case that returns the wrong type for its id is therefore not caught
 * at compile time; it shows up as a ClassCastException where the value is finally used.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent extends BaseApplicationComponent {
  // Null until getContextProvider first runs, then a SwitchingProvider with id 0. Every view model
  // factory receives this one object as its context provider.
  public volatile Provider<Context> contextProvider;

  // Null until getUiHelperProvider first runs, then a SwitchingProvider with id 1. The file
  // detail, file validation, files list and personal info view model factories receive it.
  public volatile Provider<PersianDateHelper> uiHelperProvider;

  // Every cached object below gets its own MemoizedSentinel instance, and that instance is also
  // the monitor for the object's first build. First builds of different objects therefore never
  // wait on a shared lock, and once the real object is stored, readers skip the lock entirely.
  public volatile Object httpLoggingInterceptor = new MemoizedSentinel();

  public volatile Object sharedPreferences = new MemoizedSentinel();

  public volatile Object authInterceptor = new MemoizedSentinel();

  public volatile Object okHttpClient = new MemoizedSentinel();

  public volatile Object moshi = new MemoizedSentinel();

  public volatile Object retrofit = new MemoizedSentinel();

  // No getter of its own fills this field; only case 1 of the activity-level SwitchingProvider
  // does, with the double check written inline. The repository is still one per component and is
  // shared by every activity.
  public volatile Object captchaRepository = new MemoizedSentinel();

  // The one database per component. Every DAO handed to a data source comes from this instance,
  // whether for version, user, personal data, personal info or Cylania.
  public volatile Object zaltevelDb = new MemoizedSentinel();

  public volatile Object dispatcherProvider = new MemoizedSentinel();

  public volatile Object userRepository = new MemoizedSentinel();

  public volatile Object commentRepository = new MemoizedSentinel();

  public volatile Object creditRateRepository = new MemoizedSentinel();

  public volatile Object filesRepository = new MemoizedSentinel();

  public volatile Object uiHelper = new MemoizedSentinel();

  public volatile Object versionRepository = new MemoizedSentinel();

  public volatile Object personalDataRepository = new MemoizedSentinel();

  public volatile Object personalInfoRepository = new MemoizedSentinel();

  // Cached apart from its repository, so the Cylania local source is built once even though only
  // getCylaniaRepository reads it.
  public volatile Object cylaniaLocalDataSource = new MemoizedSentinel();

  public volatile Object cylaniaRepository = new MemoizedSentinel();

  // Cached, so the user data local source keeps the dispatchers and secret key it captured at its
  // first build.
  public volatile Object userDataLocalDataSource = new MemoizedSentinel();

  public volatile Object userDataRepository = new MemoizedSentinel();

  public volatile Object globalState = new MemoizedSentinel();

  // Holds the tracker returned by TrackerFactory.createTracker; getAnalyticsTracker is its only
  // reader here.
  public volatile Object tracker = new MemoizedSentinel();

  public volatile Object analyticsTracker = new MemoizedSentinel();

  // The only module Builder.build insists on. Every Context here, and the Application used for
  // view model factories, is resolved through it.
  public final ApplicationContextModule applicationContextModule;

  // Supplies the stored-key lookup and the SKC and DKC values read by getSecretKey and
  // getZaltevelDb. It is also passed to the OkHttpClient and Retrofit providers.
  public final NetworkModule networkModule;

  public final ContextModule contextModule;

  public final RetrofitModule retrofitModule;

  // Passed to Providers.provideZaltevelDb when the database is first opened.
  public final DatabaseModule databaseModule;

  // Used once, by getTracker, to create the tracker over the application context.
  public final TrackerFactory appModule;

  // Only stores the modules. No object is built until a getter runs, so the first call to a getter
  // pays for every dependency it pulls in.
  public AppComponent(
      TrackerFactory appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam,
      ContextModule contextModuleParam,
      NetworkModule networkModuleParam,
      RetrofitModule retrofitModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.networkModule = networkModuleParam;
    this.contextModule = contextModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.databaseModule = databaseModuleParam;
    this.appModule = appModuleParam;
  }

  // Static so the nested components can call it with AppComponent.this. The pattern here recurs in
  // every cached getter: read the volatile field, and only while it still holds the sentinel take
  // that sentinel's lock and read again. A thread that waited behind the builder then finds the
  // finished object and does not build a second one. Example: two threads call this at once and
  // both see the sentinel. One enters the lock and builds; the other rereads the field after the
  // lock, finds the UserRepository and returns it.
  public static UserRepository getUserRepository(AppComponent component) {
    Object local = component.userRepository;
    if (local instanceof MemoizedSentinel) {
      // Locking on the sentinel rather than on the component lets unrelated first builds run in
      // parallel. While holding this lock, the thread still takes the locks of the dependencies it
      // builds, such as Retrofit and the preferences.
      synchronized (local) {
        local = component.userRepository;
        if (local instanceof MemoizedSentinel) {
          // The order follows the UserRepository constructor: local source, remote source, then
          // network helper. Both data sources are unscoped, so the ones built here exist only
          // inside this cached repository.
          local = new UserRepository(component.getUserLocalDataSource(), component.getUserRemoteDataSource(), component.getNetworkHelper());
          // Java monitors are reentrant, so the lock alone would not stop this thread from
          // reaching the getter again during the build. reentrantCheck throws
          // IllegalStateException if such a recursive call has already stored a different object
          // in the field.
          DoubleCheck.reentrantCheck(component.userRepository, local);
          // The volatile write publishes the fully built repository, so threads that read the
          // field outside the lock see a complete object. If construction throws, this write never
          // happens, the sentinel stays, and the next call tries the build again.
          component.userRepository = local;
        }
      }
    }
    return (UserRepository) local;
  }

  // The remote source and the repository each get a separate SessionManager, because
  // getSessionManager builds a new one per call; both wrap the same cached SharedPreferences. The
  // credit rate use cases, ids 8 to 11, all wrap this one cached repository.
  public static CreditRateRepository getCreditRateRepository(AppComponent component) {
    Object local = component.creditRateRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.creditRateRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = component.getRetrofit();
          // Retrofit builds an implementation of CreditRateApi that runs through the one shared
          // OkHttpClient. The auth and logging interceptors therefore apply to these calls just as
          // they do to every other service.
          CreditRateApi service = retrofit.create(CreditRateApi.class);
          CreditRateRemoteDataSource remoteDataSource = new CreditRateRemoteDataSource(service);
          // The session manager is assigned after the constructor returns, so the remote source's
          // constructor runs without one.
          remoteDataSource.sessionManager = component.getSessionManager();
          NetworkHandler networkHelper = component.getNetworkHelper();
          SessionManager sessionManager = component.getSessionManager();
          local = new CreditRateRepository(remoteDataSource, networkHelper, sessionManager);
          DoubleCheck.reentrantCheck(component.creditRateRepository, local);
          component.creditRateRepository = local;
        }
      }
    }
    return (CreditRateRepository) local;
  }

  // Same shape as the credit rate repository, over FileApi. It is cached once and shared across
  // all activities by the files use cases with ids 13, 15, 17 to 20, 22, 54 and 55.
  public static FilesRepository getFilesRepository(AppComponent component) {
    Object local = component.filesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.filesRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = component.getRetrofit();
          FileApi service = retrofit.create(FileApi.class);
          FilesRemoteDataSource remoteDataSource = new FilesRemoteDataSource(service);
          remoteDataSource.sessionManager = component.getSessionManager();
          NetworkHandler networkHelper = component.getNetworkHelper();
          SessionManager sessionManager = component.getSessionManager();
          local = new FilesRepository(remoteDataSource, networkHelper, sessionManager);
          DoubleCheck.reentrantCheck(component.filesRepository, local);
          component.filesRepository = local;
        }
      }
    }
    return (FilesRepository) local;
  }

  // The provider is created lazily and without a lock. Two threads can each create one; both carry
  // id 1 and resolve to the same cached PersianDateHelper, and the last write wins.
  public static Provider getUiHelperProvider(AppComponent component) {
    Provider provider = component.uiHelperProvider;
    if (provider == null) {
      // Id 1 routes get() to getUiHelper, so every get() on this provider returns the one cached
      // PersianDateHelper.
      provider = component.new SwitchingProvider<>(1);
      component.uiHelperProvider = provider;
    }
    return provider;
  }

  // Ids 30 to 32 each wrap this repository. The local source receives the secret key as decrypted
  // at this first build, and because the repository is cached, a key stored later is not picked up
  // here.
  public static VersionRepository getVersionRepository(AppComponent component) {
    Object local = component.versionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.versionRepository;
        if (local instanceof MemoizedSentinel) {
          SharedPreferences preferences = component.getSharedPreferences();
          ZaltevelDb db = component.getZaltevelDb();
          VersionDao versionDao = db.versionDao();
          // A null DAO from the database fails here with a NullPointerException carrying this
          // message, before any data source can hold it. The same check guards every other DAO in
          // this class.
          Preconditions.checkNotNull(versionDao, "Cannot return null from a non-@Nullable @Provides method");
          DispatcherProvider dispatcherProvider = component.getDispatcherProvider();
          String secretKey = component.getSecretKey();
          // Arguments follow the VersionLocalDataSource constructor: preferences, DAO,
          // dispatchers, then the key.
          VersionLocalDataSource localDataSource = new VersionLocalDataSource(preferences, versionDao, dispatcherProvider, secretKey);
          Retrofit retrofit = component.getRetrofit();
          VersionApi service = retrofit.create(VersionApi.class);
          VersionRemoteDataSource remoteDataSource = new VersionRemoteDataSource(service);
          remoteDataSource.sessionManager = component.getSessionManager();
          NetworkHandler networkHelper = component.getNetworkHelper();
          // The local source goes first here, as it does for the user data repository. The
          // personal data, personal info and Cylania repositories take the remote source first.
          local = new VersionRepository(localDataSource, remoteDataSource, networkHelper);
          DoubleCheck.reentrantCheck(component.versionRepository, local);
          component.versionRepository = local;
        }
      }
    }
    return (VersionRepository) local;
  }

  // Built on first use by either id 37 or id 38, and then shared by both. The remote source gets
  // its own SessionManager, while the local source gets the database and its personal data DAO.
  public static PersonalDataRepository getPersonalDataRepository(AppComponent component) {
    Object local = component.personalDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.personalDataRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = component.getRetrofit();
          PersonalDataApi service = retrofit.create(PersonalDataApi.class);
          PersonalDataRemoteDataSource remoteDataSource = new PersonalDataRemoteDataSource(service);
          remoteDataSource.sessionManager = component.getSessionManager();
          // Both getZaltevelDb calls return the same cached instance. The data source therefore
          // receives the database and a DAO taken from that same database.
          ZaltevelDb db = component.getZaltevelDb();
          ZaltevelDb database = component.getZaltevelDb();
          PersonalDataDao personalDataDao = database.personalDataDao();
          Preconditions.checkNotNull(personalDataDao, "Cannot return null from a non-@Nullable @Provides method");
          PersonalDataLocalDataSource localDataSource = new PersonalDataLocalDataSource(db, personalDataDao);
          NetworkHandler networkHelper = component.getNetworkHelper();
          // The order follows the PersonalDataRepository constructor: remote source, local source,
          // then the network helper.
          local = new PersonalDataRepository(remoteDataSource, localDataSource, networkHelper);
          DoubleCheck.reentrantCheck(component.personalDataRepository, local);
          component.personalDataRepository = local;
        }
      }
    }
    return (PersonalDataRepository) local;
  }

  // Same structure as the personal data repository, over PersonalInfoApi and the personal info
  // DAO. Ids 40 to 46 all wrap this one cached instance.
  public static PersonalInfoRepository getPersonalInfoRepository(AppComponent component) {
    Object local = component.personalInfoRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.personalInfoRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = component.getRetrofit();
          PersonalInfoApi service = retrofit.create(PersonalInfoApi.class);
          PersonalInfoRemoteDataSource remoteDataSource = new PersonalInfoRemoteDataSource(service);
          remoteDataSource.sessionManager = component.getSessionManager();
          ZaltevelDb db = component.getZaltevelDb();
          ZaltevelDb database = component.getZaltevelDb();
          PersonalInfoDao personalInfoDao = database.personalInfoDao();
          Preconditions.checkNotNull(personalInfoDao, "Cannot return null from a non-@Nullable @Provides method");
          PersonalInfoLocalDataSource localDataSource = new PersonalInfoLocalDataSource(db, personalInfoDao);
          NetworkHandler networkHelper = component.getNetworkHelper();
          local = new PersonalInfoRepository(remoteDataSource, localDataSource, networkHelper);
          DoubleCheck.reentrantCheck(component.personalInfoRepository, local);
          component.personalInfoRepository = local;
        }
      }
    }
    return (PersonalInfoRepository) local;
  }

  // Ids 48 to 50 wrap this repository, so the remote Cylania use case and both local ones share
  // it.
  public static CylaniaInfoRepository getCylaniaRepository(AppComponent component) {
    Object local = component.cylaniaRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.cylaniaRepository;
        if (local instanceof MemoizedSentinel) {
          Retrofit retrofit = component.getRetrofit();
          // Cylania remote calls go through the same shared Retrofit instance, and therefore the
          // same interceptors, as every other service.
          CylaniaInfoService service = retrofit.create(CylaniaInfoService.class);
          CylaniaInfoRemoteDataSource remoteDataSource = new CylaniaInfoRemoteDataSource(service);
          remoteDataSource.sessionManager = component.getSessionManager();
          // Unlike the personal data and personal info sources, the Cylania local data source is
          // cached in its own field. Any future consumer of getCylaniaLocalDataSource gets the same
          // object the repository uses.
          CylaniaInfoLocalDataSource localDataSource = component.getCylaniaLocalDataSource();
          NetworkHandler networkHelper = component.getNetworkHelper();
          local = new CylaniaInfoRepository(remoteDataSource, localDataSource, networkHelper);
          DoubleCheck.reentrantCheck(component.cylaniaRepository, local);
          component.cylaniaRepository = local;
        }
      }
    }
    return (CylaniaInfoRepository) local;
  }

  // The local source comes from its own cached field, so it carries the dispatchers and secret key
  // from the moment it was built. Ids 57 to 59 wrap this repository.
  public static UserDataRepository getUserDataRepository(AppComponent component) {
    Object local = component.userDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.userDataRepository;
        if (local instanceof MemoizedSentinel) {
          UserDataLocalDataSource localDataSource = component.getUserDataLocalDataSource();
          Retrofit retrofit = component.getRetrofit();
          UserDataService service = retrofit.create(UserDataService.class);
          UserDataRemoteDataSource remoteDataSource = new UserDataRemoteDataSource(service);
          remoteDataSource.sessionManager = component.getSessionManager();
          NetworkHandler networkHelper = component.getNetworkHelper();
          local = new UserDataRepository(localDataSource, remoteDataSource, networkHelper);
          DoubleCheck.reentrantCheck(component.userDataRepository, local);
          component.userDataRepository = local;
        }
      }
    }
    return (UserDataRepository) local;
  }

  // This has no dependencies, yet it is still a single instance per component. HomeActivity and
  // every injected fragment receive the same Pagination.
  public static Pagination getGlobalState(AppComponent component) {
    Object local = component.globalState;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.globalState;
        if (local instanceof MemoizedSentinel) {
          local = new Pagination();
          DoubleCheck.reentrantCheck(component.globalState, local);
          component.globalState = local;
        }
      }
    }
    return (Pagination) local;
  }

  // Built from the cached tracker, the secret key decrypted at this moment, and preferences, in
  // the constructor order tracker, key, preferences. The key is fixed at this first build, and
  // HomeActivity and every injected fragment receive this one instance.
  public static AnalyticsTracker getAnalyticsTracker(AppComponent component) {
    Object local = component.analyticsTracker;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.analyticsTracker;
        if (local instanceof MemoizedSentinel) {
          SharedPreferences preferences = component.getSharedPreferences();
          org.matomo.sdk.Tracker tracker = component.getTracker();
          String secretKey = component.getSecretKey();
          local = new AnalyticsTracker(tracker, secretKey, preferences);
          DoubleCheck.reentrantCheck(component.analyticsTracker, local);
          component.analyticsTracker = local;
        }
      }
    }
    return (AnalyticsTracker) local;
  }

  // There is one PersianDateHelper per component. It is shared by fragments through direct injection and by
  // view model factories through getUiHelperProvider.
  public static PersianDateHelper getUiHelper(AppComponent component) {
    Object local = component.uiHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = component.uiHelper;
        if (local instanceof MemoizedSentinel) {
          local = new PersianDateHelper();
          DoubleCheck.reentrantCheck(component.uiHelper, local);
          component.uiHelper = local;
        }
      }
    }
    return (PersianDateHelper) local;
  }

  // Same unlocked lazy pattern as getUiHelperProvider. If a racing thread builds a second
  // provider, it behaves the same way, since id 0 always returns the application context held by
  // the module.
  public static Provider getContextProvider(AppComponent component) {
    Provider provider = component.contextProvider;
    if (provider == null) {
      provider = component.new SwitchingProvider<>(0);
      component.contextProvider = provider;
    }
    return provider;
  }

  public static Builder builder() {
    // Builder offers a setter only for the ApplicationContextModule; build fills in the other
    // modules with defaults when their fields are null.
    return new Builder();
  }

  // Decrypts the stored key with the SKC key; an empty string when decryption yields null.
  public final String getSecretKey() {
    // Not cached: each call reads preferences and runs the decryption again. Callers that keep the
    // result, such as the cached local data sources and AnalyticsTracker, hold the value from
    // their first build, while the login dialog gets a fresh value on each injection.
    NetworkModule networkModule = this.networkModule;
    SharedPreferences preferences = getSharedPreferences();
    String skc = networkModule.getSKC();
    // The SKC value serves twice, first to pick the stored entry from preferences and then as the
    // decryption key. getZaltevelDb does the same lookup but decrypts with the DKC value instead.
    String secretKey = new AesCipher().decrypt(networkModule.getStoredKey(preferences, skc), skc);
    return secretKey == null ? "" : secretKey;
  }

  // Preferences are opened lazily, on first use. getSecretKey, getZaltevelDb and every SessionManager
  // depend on this call.
  public final SharedPreferences getSharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          // Preferences use the fixed file name "zaltevel" in private mode and are opened on the
          // application context, so the cached instance never holds an activity. The session
          // managers, interceptors, data sources, injected fragments and the login dialog all
          // share this one object.
          local = context.getApplicationContext().getSharedPreferences("zaltevel", Context.MODE_PRIVATE);
          DoubleCheck.reentrantCheck(sharedPreferences, local);
          sharedPreferences = local;
        }
      }
    }
    return (SharedPreferences) local;
  }

  // TrackerFactory.createTracker succeeds at most once per component, and every AnalyticsTracker
  // call goes through the tracker it returns. If it throws, the sentinel stays and a later call
  // retries.
  public final org.matomo.sdk.Tracker getTracker() {
    Object local = tracker;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tracker;
        if (local instanceof MemoizedSentinel) {
          local = appModule.createTracker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          DoubleCheck.reentrantCheck(tracker, local);
          tracker = local;
        }
      }
    }
    return (org.matomo.sdk.Tracker) local;
  }

  // Cached, so preferences, dispatchers and the secret key are fixed at its first build.
  // getUserDataRepository is its only caller here.
  public final UserDataLocalDataSource getUserDataLocalDataSource() {
    Object local = userDataLocalDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDataLocalDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new UserDataLocalDataSource(getSharedPreferences(), getDispatcherProvider(), getSecretKey());
          DoubleCheck.reentrantCheck(userDataLocalDataSource, local);
          userDataLocalDataSource = local;
        }
      }
    }
    return (UserDataLocalDataSource) local;
  }

  // Unscoped, so each call builds a new source; every argument is a cached object except the
  // freshly decrypted key. Its only caller here is getUserRepository, whose result is cached, so
  // this runs once per component.
  public final UserLocalDataSource getUserLocalDataSource() {
    ZaltevelDb db = getZaltevelDb();
    ZaltevelDb database = getZaltevelDb();
    UserRepository2 userDao = database.userDao();
    Preconditions.checkNotNull(userDao, "Cannot return null from a non-@Nullable @Provides method");
    SharedPreferences preferences = getSharedPreferences();
    DispatcherProvider dispatcherProvider = getDispatcherProvider();
    // This is the same AuthHeaderInterceptor instance used by the HTTP client, so anything the data
    // source sets on it affects outgoing requests.
    AuthHeaderInterceptor authInterceptor = getAuthInterceptor();
    String secretKey = getSecretKey();
    return new UserLocalDataSource(db, userDao, preferences, dispatcherProvider, authInterceptor, secretKey);
  }

  // Also unscoped, and called only from getUserRepository. The remote source holds the shared
  // AuthHeaderInterceptor and, set after construction, its own SessionManager.
  public final UserRemoteDataSource getUserRemoteDataSource() {
    Retrofit retrofit = getRetrofit();
    UserApi service = retrofit.create(UserApi.class);
    AuthHeaderInterceptor authInterceptor = getAuthInterceptor();
    UserRemoteDataSource remoteDataSource = new UserRemoteDataSource(service, authInterceptor);
    remoteDataSource.sessionManager = getSessionManager();
    return remoteDataSource;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  // Unscoped: each call builds a new SessionManager over the application context and the cached
  // preferences. Anything a SessionManager keeps in its own fields belongs to that instance alone;
  // the preferences object is the only thing they all share.
  public final SessionManager getSessionManager() {
    return new SessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getSharedPreferences());
  }

  // Cached, so every data source that takes dispatchers shares one DispatcherProvider built from
  // the standard Dispatchers.
  public final DispatcherProvider getDispatcherProvider() {
    Object local = dispatcherProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dispatcherProvider;
        if (local instanceof MemoizedSentinel) {
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
          MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
          CoroutineDispatcher dispatcher = Dispatchers.getDefault();
          CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
          // The argument order must follow the DispatcherProvider constructor. The object is built
          // with mainDispatcher first, then the default, then the IO dispatcher.
          local = new DispatcherProvider(mainDispatcher, dispatcher, ioDispatcher);
          DoubleCheck.reentrantCheck(dispatcherProvider, local);
          dispatcherProvider = local;
        }
      }
    }
    return (DispatcherProvider) local;
  }

  // Cached, and the same instance sits in OkHttpClient and in both user data sources. The
  // interceptor stays in a local variable until its sessionManager is set and is only then written
  // to the field. No other thread can therefore read it from the field without a SessionManager.
  public final AuthHeaderInterceptor getAuthInterceptor() {
    Object local = authInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authInterceptor;
        if (local instanceof MemoizedSentinel) {
          AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor();
          local = interceptor;
          // getSessionManager may open the preferences for the first time, which takes the
          // preferences lock while this lock is still held.
          interceptor.sessionManager = getSessionManager();
          DoubleCheck.reentrantCheck(authInterceptor, local);
          authInterceptor = local;
        }
      }
    }
    return (AuthHeaderInterceptor) local;
  }

  // Cached and passed to OkHttpClient together with the auth interceptor, so the client holds this
  // one instance.
  public final HttpLoggingInterceptor getHttpLoggingInterceptor() {
    Object local = httpLoggingInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = httpLoggingInterceptor;
        if (local instanceof MemoizedSentinel) {
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          local = interceptor;
          // Level.NONE makes the interceptor pass each request and response through without
          // writing any log output.
          interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
          DoubleCheck.reentrantCheck(httpLoggingInterceptor, local);
          httpLoggingInterceptor = local;
        }
      }
    }
    return (HttpLoggingInterceptor) local;
  }

  // Opens the one database with a password decrypted from a stored entry. As in getSecretKey, the
  // entry is found with the SKC value, but here it is decrypted with the DKC value.
  public final ZaltevelDb getZaltevelDb() {
    Object local = zaltevelDb;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = zaltevelDb;
        if (local instanceof MemoizedSentinel) {
          ContextModule contextModule = this.contextModule;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
          NetworkModule networkModule = this.networkModule;
          SharedPreferences preferences = getSharedPreferences();
          String password = new AesCipher().decrypt(networkModule.getStoredKey(preferences, networkModule.getSKC()), networkModule.getDKC());
          // A null decryption result is replaced before the call, so provideZaltevelDb never
          // receives null; the database module and the application context are its other inputs.
          local = Providers.provideZaltevelDb(databaseModule, context, password == null ? "" : password);
          DoubleCheck.reentrantCheck(zaltevelDb, local);
          zaltevelDb = local;
        }
      }
    }
    return (ZaltevelDb) local;
  }

  // One Moshi with JsonAdapterFactory registered. Moshi consults added factories before its
  // built-in adapters, and Retrofit uses this instance for every service.
  public final Moshi getMoshi() {
    Object local = moshi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          Moshi.Builder builder = new Moshi.Builder();
          HttpDefaults.Companion companion = HttpDefaults.Companion;
          HttpDefaults.Companion sameCompanion = HttpDefaults.Companion;
          JsonAdapterFactory factory = JsonAdapterFactory.INSTANCE;
          builder.add(factory);
          Moshi moshiInstance = builder.build();
          DoubleCheck.reentrantCheck(moshi, moshiInstance);
          moshi = moshiInstance;
          local = moshiInstance;
        }
      }
    }
    return (Moshi) local;
  }

  // This is unscoped as well. Every repository gets its own NetworkHandler, built over the
  // application context.
  public final NetworkHandler getNetworkHelper() {
    return new NetworkHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Cached; every repository reaches the network through this one client, via Retrofit.
  public final OkHttpClient getOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Java evaluates arguments left to right, so on a fresh component the logging
          // interceptor is built before the auth interceptor and its SessionManager.
          local = Providers.provideOkHttpClient(networkModule, getHttpLoggingInterceptor(), getAuthInterceptor());
          DoubleCheck.reentrantCheck(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  // The local data source is cached in its own field. Both getZaltevelDb calls inside return the same
  // database instance.
  public final CylaniaInfoLocalDataSource getCylaniaLocalDataSource() {
    Object local = cylaniaLocalDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cylaniaLocalDataSource;
        if (local instanceof MemoizedSentinel) {
          ZaltevelDb db = getZaltevelDb();
          ZaltevelDb database = getZaltevelDb();
          CylaniaInfoDao cylaniaDao = database.cylaniaDao();
          Preconditions.checkNotNull(cylaniaDao, "Cannot return null from a non-@Nullable @Provides method");
          // The constructor takes the database first and the Cylania DAO second.
          local = new CylaniaInfoLocalDataSource(db, cylaniaDao);
          DoubleCheck.reentrantCheck(cylaniaLocalDataSource, local);
          cylaniaLocalDataSource = local;
        }
      }
    }
    return (CylaniaInfoLocalDataSource) local;
  }

  // The root of every remote path. The first remote repository build pulls in these objects in
  // order: OkHttpClient, the logging interceptor, the auth interceptor with a SessionManager and
  // the preferences, and finally Moshi.
  public final Retrofit getRetrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = Providers.provideRetrofit(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getOkHttpClient(), getMoshi());
          DoubleCheck.reentrantCheck(retrofit, local);
          retrofit = local;
        }
      }
    }
    return (Retrofit) local;
  }

  @Override
  public void injectZaltevelApp(ZaltevelApp zaltevelApp) {
  }

  // Id 0 resolves the application context, id 1 the PersianDateHelper singleton.
  public final class SwitchingProvider<T> implements Provider<T> {
    public final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      int id = this.id;
      // Any other id throws an AssertionError carrying that id. The error comes at the first
      // get(), not when the provider is created.
      if (id != 0) {
        if (id != 1) {
          throw new AssertionError(this.id);
        }
        // AppComponent.this ties the provider to its own component, so get() returns that
        // component's cached helper.
        return (T) AppComponent.getUiHelper(AppComponent.this);
      }
      return (T) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule);
    }
  }

  // One per retained activity scope. It holds only its lifecycle and creates activity components,
  // which reach the app-level cache through AppComponent.this.
  public final class ActivityRetainedCImpl extends BaseFragmentComponent {
    public volatile Object lifecycle = new MemoizedSentinel();

    public ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Same sentinel-and-lock pattern as at app level, but the field belongs to this retained
      // component, so each retained scope gets its own lifecycle object.
      Object local = this.lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = this.lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(this.lifecycle, local);
            this.lifecycle = local;
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    /**
     * One per activity. Its provider fields start null, are filled the first time a view model
     * factory needs them, and are then reused for this activity only. The use cases and factories
     * they build wrap repositories that are cached once for the whole app.
     */
    public final class ActivityCImpl extends BaseActivityComponent {
      public volatile Provider<ForgetPasswordViewModelFactory> forgetPasswordViewModelFactoryProvider;

      public volatile Provider<GetLogoutRemote> getLogoutRemoteProvider;

      /**
       * Holds the id 28 provider, which builds a ForgetPasswordUseCase for the home activity view
       * model factory.
       */
      public volatile Provider<ForgetPasswordUseCase> getHomeUserStateProvider;

      public volatile Provider<HomeActivityViewModelFactory> homeActivityViewModelFactoryProvider;

      public volatile Provider<GetLastVersions> getLastVersionsProvider;

      /**
       * Holds the id 31 provider, which wraps the version repository in a VersionRepositoryHolder.
       */
      public volatile Provider<VersionRepositoryHolder> getVersionInfoProvider;

      /**
       * Holds the id 32 provider, which wraps the version repository in a VersionStore.
       */
      public volatile Provider<VersionStore> checkUpdateVersionProvider;

      public volatile Provider<HomeViewModelFactory> homeFrgViewModelFactoryProvider;

      public volatile Provider<GetLoginRemote> getLoginRemoteProvider;

      public volatile Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

      public volatile Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

      public volatile Provider<GetPersonalDataRemote> getPersonalDataRemoteProvider;

      public volatile Provider<GetPersonalData> getPersonalDataProvider;

      public volatile Provider<PersonalDataViewModelFactory> personalDataViewModelFactoryProvider;

      public volatile Provider<GetPersonalInfo> getPersonalInfoProvider;

      public volatile Provider<GetPersonalInfoRemote> getPersonalInfoRemoteProvider;

      public volatile Provider<SetPersonalInfo> setPersonalInfoProvider;

      public volatile Provider<GetAddClub> getAddClubProvider;

      public volatile Provider<GetRemoveClub> getRemoveClubProvider;

      public volatile Provider<GetEditPersonalInfo> getEditPersonalInfoProvider;

      public volatile Provider<GetDownloadFile> getDownloadFileProvider;

      public volatile Provider<PersonalInfoViewModelFactory> personalInfoViewModelFactoryProvider;

      public volatile Provider<GetCylaniaInfoRemote> getCylaniaInfoRemoteProvider;

      public volatile Provider<GetCylaniaListProvinceLocal> getCylaniaListProvinceLocalProvider;

      public volatile Provider<GetCylaniaAllInfoSearchLocal> getCylaniaAllInfoSearchLocalProvider;

      public volatile Provider<CylaniaViewModelFactory> cylaniaViewModelFactoryProvider;

      public volatile Provider<GetRegisterRemote> getRegisterRemoteProvider;

      public volatile Provider<GetCaptchaRemote> getCaptchaRemoteProvider;

      public volatile Provider<RegisterViewModelFactory> registerViewModelFactoryProvider;

      /**
       * Holds the id 2 provider set by getResourceProviderProvider; every view model factory of
       * this activity receives this same object.
       */
      public volatile Provider<ConnectionErrorHolder> resourceProviderProvider;

      public volatile Provider<GetClubDataRemote> getClubDataRemoteProvider;

      public volatile Provider<CaptchaViewModelFactory> captchaViewModelFactoryProvider;

      public volatile Provider<SetSubmitRequestValidation> setSubmitRequestValidationProvider;

      public volatile Provider<GetChangePasswordRemote> getChangePasswordRemoteProvider;

      public volatile Provider<SubmitRequestViewModelFactory> submitRequestViewModelFactoryProvider;

      public volatile Provider<ChangePasswordViewModelFactory> changePasswordViewModelFactoryProvider;

      public volatile Provider<GetUserDataRemote> getUserDataRemoteProvider;

      public volatile Provider<PostComment> postCommentProvider;

      public volatile Provider<GetUserCompleteState> getUserCompleteStateProvider;

      public volatile Provider<CommentViewModelFactory> commentViewModelFactoryProvider;

      public volatile Provider<SetUserCompleteState> setUserCompleteStateProvider;

      public volatile Provider<SetCustomerInformation> setCustomerInformationProvider;

      public volatile Provider<UserDataViewModelFactory> userDataViewModelFactoryProvider;

      public volatile Provider<GetRequestToken> getRequestTokenProvider;

      /**
       * Holds the id 61 provider, which builds a ChangePasswordUseCase for the user home page view
       * model factory.
       */
      public volatile Provider<ChangePasswordUseCase> getUserHomeDataProvider;

      public volatile Provider<GetTimeResendCode> getTimeResendCodeProvider;

      public volatile Provider<UserHomePageViewModelFactory> userHomePageViewModelFactoryProvider;

      public volatile Provider<GetValidateAndSendLink> getValidateAndSendLinkProvider;

      public volatile Provider<CreditRateViewModelFactory> creditRateViewModelFactoryProvider;

      public volatile Provider<GetDetailRequestRemote> getDetailRequestRemoteProvider;

      public volatile Provider<FileDetailRequestViewModelFactory> fileDetailRequestViewModelFactoryProvider;

      public volatile Provider<GetResultValidationRemote> getResultValidationRemoteProvider;

      public volatile Provider<FileValidationResultViewModelFactory> fileValidationResultViewModelFactoryProvider;

      public volatile Provider<GetPersonalFileRemote> getPersonalFileRemoteProvider;

      public volatile Provider<SetRejectRequestByUser> setRejectRequestByUserProvider;

      public volatile Provider<SetDisableCustomerFlag> setDisableCustomerFlagProvider;

      public volatile Provider<GetRequestTokenRemote> getRequestTokenRemoteProvider;

      public volatile Provider<FilesListViewModelFactory> filesListViewModelFactoryProvider;

      public volatile Provider<GetPersonalFileMessageRemote> getPersonalFileMessageRemoteProvider;

      public volatile Provider<FilesMessageListViewModelFactory> filesMessageListViewModelFactoryProvider;

      public volatile Provider<GetForgetPasswordRemote> getForgetPasswordRemoteProvider;

      public volatile Provider<GetForgetPasswordVerification> getForgetPasswordVerificationProvider;

      /**
       * The activity this component serves; a() reads its intent and treats it as a
       * ComponentActivity.
       */
      public final Activity activity;

      public ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      @Override
      public Set<ViewModelProvider.Factory> a() {
        Activity activity = this.activity;
        // The application context is cast to Application. checkNotNull throws with this message if
        // it is null, and the cast throws ClassCastException if the context is not an Application.
        Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule).getApplicationContext();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // A new map on each call, though its providers are this activity's cached ones.
        Map map = getViewModelFactoryMap();
        // An activity that is not a ComponentActivity fails here with a ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // An activity without an intent gets null extras instead of failing.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
        // Collections.singleton makes the set immutable and holding exactly this one factory.
        return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, savedStateFactory, map));
      }

      /**
       * HomeActivity receives the same Pagination and AnalyticsTracker instances as every
       * fragment.
       */
      @Override
      public void injectHomeActivity(HomeActivity homeActivity) {
        homeActivity.globalState = AppComponent.getGlobalState(AppComponent.this);
        homeActivity.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; each fragment component built from it shares this activity's
        // providers.
        return new FragmentComponentBuilder();
      }

      /**
       * The provider is created once per activity component. Each get() builds a new
       * ConnectionErrorHolder over the application context.
       */
      public final Provider<ConnectionErrorHolder> getResourceProviderProvider() {
        Provider provider = resourceProviderProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          resourceProviderProvider = provider;
        }
        return provider;
      }

      // Keyed by the view model class names.
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactoryMap() {
        // The expected size of 20 equals the number of entries put below, and MapBuilder.build
        // returns the map unmodifiable.
        MapBuilder builder = MapBuilder.newMapBuilder(20);
        // Each block reuses this activity's provider if one exists, and otherwise creates and
        // stores it, so repeated calls put the same provider objects into each fresh map. Example:
        // the first call finds captchaViewModelFactoryProvider null and stores an id 0 provider; a
        // second call finds that provider and reuses it.
        Provider captchaFactory = captchaViewModelFactoryProvider;
        if (captchaFactory == null) {
          captchaFactory = new SwitchingProvider<>(0);
          captchaViewModelFactoryProvider = captchaFactory;
        }
        // Each key must equal the view model's fully qualified class name, which
        // HiltViewModelFactory uses for the lookup. A view model that is moved or renamed without
        // updating its key is no longer matched and falls through to the saved-state factory.
        builder.put("ir.calrovan.app.zaltevel.ui.shared.feature.captcha.CaptchaViewModel", captchaFactory);
        Provider changePasswordFactory = changePasswordViewModelFactoryProvider;
        if (changePasswordFactory == null) {
          changePasswordFactory = new SwitchingProvider<>(3);
          changePasswordViewModelFactoryProvider = changePasswordFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.user.ChangePasswordViewModel", changePasswordFactory);
        Provider commentFactory = commentViewModelFactoryProvider;
        if (commentFactory == null) {
          commentFactory = new SwitchingProvider<>(5);
          commentViewModelFactoryProvider = commentFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.comment.CommentViewModel", commentFactory);
        Provider creditRateFactory = creditRateViewModelFactoryProvider;
        if (creditRateFactory == null) {
          creditRateFactory = new SwitchingProvider<>(7);
          creditRateViewModelFactoryProvider = creditRateFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.creditRate.CreditRateViewModel", creditRateFactory);
        Provider fileDetailRequestFactory = fileDetailRequestViewModelFactoryProvider;
        if (fileDetailRequestFactory == null) {
          fileDetailRequestFactory = new SwitchingProvider<>(12);
          fileDetailRequestViewModelFactoryProvider = fileDetailRequestFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.files.FileDetailRequestViewModel", fileDetailRequestFactory);
        Provider fileValidationResultFactory = fileValidationResultViewModelFactoryProvider;
        if (fileValidationResultFactory == null) {
          fileValidationResultFactory = new SwitchingProvider<>(14);
          fileValidationResultViewModelFactoryProvider = fileValidationResultFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.files.FileValidationResultViewModel", fileValidationResultFactory);
        Provider filesListFactory = filesListViewModelFactoryProvider;
        if (filesListFactory == null) {
          filesListFactory = new SwitchingProvider<>(16);
          filesListViewModelFactoryProvider = filesListFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.files.FilesListViewModel", filesListFactory);
        Provider filesMessageListFactory = filesMessageListViewModelFactoryProvider;
        if (filesMessageListFactory == null) {
          filesMessageListFactory = new SwitchingProvider<>(21);
          filesMessageListViewModelFactoryProvider = filesMessageListFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.files.FilesMessageListViewModel", filesMessageListFactory);
        Provider forgetPasswordFactory = forgetPasswordViewModelFactoryProvider;
        if (forgetPasswordFactory == null) {
          forgetPasswordFactory = new SwitchingProvider<>(23);
          forgetPasswordViewModelFactoryProvider = forgetPasswordFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.user.ForgetPasswordViewModel", forgetPasswordFactory);
        Provider homeActivityFactory = homeActivityViewModelFactoryProvider;
        if (homeActivityFactory == null) {
          homeActivityFactory = new SwitchingProvider<>(26);
          homeActivityViewModelFactoryProvider = homeActivityFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.HomeActivityViewModel", homeActivityFactory);
        Provider homeFrgFactory = homeFrgViewModelFactoryProvider;
        if (homeFrgFactory == null) {
          homeFrgFactory = new SwitchingProvider<>(29);
          homeFrgViewModelFactoryProvider = homeFrgFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.home.HomeFrgViewModel", homeFrgFactory);
        Provider loginFactory = loginViewModelFactoryProvider;
        if (loginFactory == null) {
          loginFactory = new SwitchingProvider<>(33);
          loginViewModelFactoryProvider = loginFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.user.LoginViewModel", loginFactory);
        Provider menuFactory = menuViewModelFactoryProvider;
        if (menuFactory == null) {
          menuFactory = new SwitchingProvider<>(35);
          menuViewModelFactoryProvider = menuFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.menu.MenuViewModel", menuFactory);
        Provider personalDataFactory = personalDataViewModelFactoryProvider;
        if (personalDataFactory == null) {
          personalDataFactory = new SwitchingProvider<>(36);
          personalDataViewModelFactoryProvider = personalDataFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.shared.feature.personalData.PersonalDataViewModel", personalDataFactory);
        Provider personalInfoFactory = personalInfoViewModelFactoryProvider;
        if (personalInfoFactory == null) {
          personalInfoFactory = new SwitchingProvider<>(39);
          personalInfoViewModelFactoryProvider = personalInfoFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoViewModel", personalInfoFactory);
        Provider cylaniaFactory = cylaniaViewModelFactoryProvider;
        if (cylaniaFactory == null) {
          cylaniaFactory = new SwitchingProvider<>(47);
          cylaniaViewModelFactoryProvider = cylaniaFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.cylania.CylaniaViewModel", cylaniaFactory);
        Provider registerFactory = registerViewModelFactoryProvider;
        if (registerFactory == null) {
          registerFactory = new SwitchingProvider<>(51);
          registerViewModelFactoryProvider = registerFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.user.RegisterViewModel", registerFactory);
        Provider submitRequestFactory = this.submitRequestViewModelFactoryProvider;
        if (submitRequestFactory == null) {
          submitRequestFactory = new SwitchingProvider<>(53);
          this.submitRequestViewModelFactoryProvider = submitRequestFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.files.SubmitRequestViewModel", submitRequestFactory);
        Provider userDataFactory = userDataViewModelFactoryProvider;
        if (userDataFactory == null) {
          userDataFactory = new SwitchingProvider<>(56);
          userDataViewModelFactoryProvider = userDataFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.shared.feature.userData.UserDataViewModel", userDataFactory);
        Provider userHomePageFactory = userHomePageViewModelFactoryProvider;
        if (userHomePageFactory == null) {
          userHomePageFactory = new SwitchingProvider<>(60);
          userHomePageViewModelFactoryProvider = userHomePageFactory;
        }
        builder.put("ir.calrovan.app.zaltevel.ui.user.UserHomePageViewModel", userHomePageFactory);
        // The result holds twenty providers, one per view model class.
        return builder.build();
      }

      /**
       * Inside ActivityCImpl this class hides AppComponent.SwitchingProvider, so every unqualified
       * new SwitchingProvider in this component means this one. Ids come in two kinds: view model
       * factory ids, which gather their use case providers from ActivityCImpl fields, and use case
       * ids, which wrap an app-level cached repository.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // get() caches nothing itself: each call builds a new factory or use case, while the
          // providers and repositories it draws on are reused. Ids without a case fall to the
          // default branch.
          switch (this.id) {
            case 0:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getCaptchaRemote = activityC.getCaptchaRemoteProvider;
                // Example for id 0: the first get() finds getCaptchaRemoteProvider null, stores a
                // new id 1 provider, and hands that provider, not a GetCaptchaRemote, to the
                // factory. The use case, and on first use the captcha repository, are built only
                // when the factory calls get() on that provider.
                if (getCaptchaRemote == null) {
                  getCaptchaRemote = activityC.new SwitchingProvider<>(1);
                  activityC.getCaptchaRemoteProvider = getCaptchaRemote;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new CaptchaViewModelFactory(getCaptchaRemote, contextProvider, resourceProvider);
              }
            case 1:
              {
                AppComponent component = AppComponent.this;
                // The captcha repository has no getter of its own. This case runs the same double
                // check on the component's field, so the repository is still built once per
                // component.
                Object local = component.captchaRepository;
                if (local instanceof MemoizedSentinel) {
                  synchronized (local) {
                    local = component.captchaRepository;
                    if (local instanceof MemoizedSentinel) {
                      Retrofit retrofit = component.getRetrofit();
                      CaptchaApi service = retrofit.create(CaptchaApi.class);
                      CaptchaRemoteDataSource remoteDataSource = new CaptchaRemoteDataSource(service);
                      remoteDataSource.sessionManager = component.getSessionManager();
                      NetworkHandler networkHelper = component.getNetworkHelper();
                      local = new CaptchaRepository(remoteDataSource, networkHelper);
                      DoubleCheck.reentrantCheck(component.captchaRepository, local);
                      component.captchaRepository = local;
                    }
                  }
                }
                CaptchaRepository repository = (CaptchaRepository) local;
                // A new GetCaptchaRemote on each get(), all over the one cached repository.
                return (T) new GetCaptchaRemote(repository);
              }
            case 2:
              {
                // This resolves the application context, so the ConnectionErrorHolder never holds an
                // activity.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule);
                // There is no caching here: each get() on the ConnectionErrorHolder provider builds a
                // new object.
                return (T) new ConnectionErrorHolder(context);
              }
            case 3:
              {
                // Ids 0, 3, 5, 21, 33, 35, 51 and 60 share this one-use-case shape: reuse or
                // create the use case provider, then add the shared context and
                // ConnectionErrorHolder providers in that order.
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getChangePasswordRemote = activityC.getChangePasswordRemoteProvider;
                if (getChangePasswordRemote == null) {
                  getChangePasswordRemote = activityC.new SwitchingProvider<>(4);
                  activityC.getChangePasswordRemoteProvider = getChangePasswordRemote;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new ChangePasswordViewModelFactory(getChangePasswordRemote, contextProvider, resourceProvider);
              }
            case 4:
              {
                // All user use cases (login, logout, register, password and home state) share this
                // one UserRepository and, through it, the single AuthHeaderInterceptor.
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new GetChangePasswordRemote(repository);
              }
            case 5:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider postComment = activityC.postCommentProvider;
                if (postComment == null) {
                  postComment = activityC.new SwitchingProvider<>(6);
                  activityC.postCommentProvider = postComment;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new CommentViewModelFactory(postComment, contextProvider, resourceProvider);
              }
            case 6:
              {
                AppComponent component = AppComponent.this;
                Object local = component.commentRepository;
                if (local instanceof MemoizedSentinel) {
                  synchronized (local) {
                    local = component.commentRepository;
                    if (local instanceof MemoizedSentinel) {
                      Retrofit retrofit = component.getRetrofit();
                      CommentService service = retrofit.create(CommentService.class);
                      CommentRemoteDataSource remoteDataSource = new CommentRemoteDataSource(service);
                      remoteDataSource.sessionManager = component.getSessionManager();
                      NetworkHandler networkHelper = component.getNetworkHelper();
                      local = new CommentRepository(remoteDataSource, networkHelper);
                      DoubleCheck.reentrantCheck(component.commentRepository, local);
                      component.commentRepository = local;
                    }
                  }
                }
                CommentRepository repository = (CommentRepository) local;
                return (T) new PostComment(repository);
              }
            case 7:
              {
                // The four credit rate use case providers are created as ids 8, 9, 10 and 11 and
                // passed in that order, ahead of the context and ConnectionErrorHolder providers,
                // following the CreditRateViewModelFactory constructor.
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider setCustomerInformation = activityC.setCustomerInformationProvider;
                if (setCustomerInformation == null) {
                  setCustomerInformation = activityC.new SwitchingProvider<>(8);
                  activityC.setCustomerInformationProvider = setCustomerInformation;
                }
                Provider getRequestToken = activityC.getRequestTokenProvider;
                if (getRequestToken == null) {
                  getRequestToken = activityC.new SwitchingProvider<>(9);
                  activityC.getRequestTokenProvider = getRequestToken;
                }
                Provider getTimeResendCode = activityC.getTimeResendCodeProvider;
                if (getTimeResendCode == null) {
                  getTimeResendCode = activityC.new SwitchingProvider<>(10);
                  activityC.getTimeResendCodeProvider = getTimeResendCode;
                }
                Provider getValidateAndSendLink = activityC.getValidateAndSendLinkProvider;
                if (getValidateAndSendLink == null) {
                  getValidateAndSendLink = activityC.new SwitchingProvider<>(11);
                  activityC.getValidateAndSendLinkProvider = getValidateAndSendLink;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new CreditRateViewModelFactory(setCustomerInformation, getRequestToken, getTimeResendCode, getValidateAndSendLink, contextProvider, resourceProvider);
              }
            case 8:
              {
                // Whichever of ids 8 to 11 runs first builds the credit rate repository, and the
                // others reuse it.
                CreditRateRepository repository = AppComponent.getCreditRateRepository(AppComponent.this);
                return (T) new SetCustomerInformation(repository);
              }
            case 9:
              {
                CreditRateRepository repository = AppComponent.getCreditRateRepository(AppComponent.this);
                return (T) new GetRequestToken(repository);
              }
            case 10:
              {
                CreditRateRepository repository = AppComponent.getCreditRateRepository(AppComponent.this);
                return (T) new GetTimeResendCode(repository);
              }
            case 11:
              {
                CreditRateRepository repository = AppComponent.getCreditRateRepository(AppComponent.this);
                return (T) new GetValidateAndSendLink(repository);
              }
            case 12:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getDetailRequestRemote = activityC.getDetailRequestRemoteProvider;
                if (getDetailRequestRemote == null) {
                  getDetailRequestRemote = activityC.new SwitchingProvider<>(13);
                  activityC.getDetailRequestRemoteProvider = getDetailRequestRemote;
                }
                // The file detail and file validation factories also take the id 1 helper
                // provider, placed before the context provider in their constructors.
                Provider uiHelperProvider = AppComponent.getUiHelperProvider(AppComponent.this);
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new FileDetailRequestViewModelFactory(getDetailRequestRemote, uiHelperProvider, contextProvider, resourceProvider);
              }
            case 13:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new GetDetailRequestRemote(repository);
              }
            case 14:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getResultValidationRemote = activityC.getResultValidationRemoteProvider;
                if (getResultValidationRemote == null) {
                  getResultValidationRemote = activityC.new SwitchingProvider<>(15);
                  activityC.getResultValidationRemoteProvider = getResultValidationRemote;
                }
                Provider uiHelperProvider = AppComponent.getUiHelperProvider(AppComponent.this);
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new FileValidationResultViewModelFactory(getResultValidationRemote, uiHelperProvider, contextProvider, resourceProvider);
              }
            case 15:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new GetResultValidationRemote(repository);
              }
            case 16:
              {
                // Four use case providers, ids 17 to 20, all wrapping the files repository, are
                // gathered first. Their order must match the FilesListViewModelFactory
                // constructor.
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getPersonalFileRemote = activityC.getPersonalFileRemoteProvider;
                if (getPersonalFileRemote == null) {
                  getPersonalFileRemote = activityC.new SwitchingProvider<>(17);
                  activityC.getPersonalFileRemoteProvider = getPersonalFileRemote;
                }
                Provider setRejectRequestByUser = activityC.setRejectRequestByUserProvider;
                if (setRejectRequestByUser == null) {
                  setRejectRequestByUser = activityC.new SwitchingProvider<>(18);
                  activityC.setRejectRequestByUserProvider = setRejectRequestByUser;
                }
                Provider setDisableCustomerFlag = activityC.setDisableCustomerFlagProvider;
                if (setDisableCustomerFlag == null) {
                  setDisableCustomerFlag = activityC.new SwitchingProvider<>(19);
                  activityC.setDisableCustomerFlagProvider = setDisableCustomerFlag;
                }
                Provider getRequestTokenRemote = activityC.getRequestTokenRemoteProvider;
                if (getRequestTokenRemote == null) {
                  getRequestTokenRemote = activityC.new SwitchingProvider<>(20);
                  activityC.getRequestTokenRemoteProvider = getRequestTokenRemote;
                }
                // The file view model factories receive the PersianDateHelper through the application-level
                // provider, not the ConnectionErrorHolder. Each get() returns the same cached PersianDateHelper.
                Provider uiHelperProvider = AppComponent.getUiHelperProvider(AppComponent.this);
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new FilesListViewModelFactory(getPersonalFileRemote, setRejectRequestByUser, setDisableCustomerFlag, getRequestTokenRemote, uiHelperProvider, contextProvider, resourceProvider);
              }
            case 17:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new GetPersonalFileRemote(repository);
              }
            case 18:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new SetRejectRequestByUser(repository);
              }
            case 19:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new SetDisableCustomerFlag(repository);
              }
            case 20:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new GetRequestTokenRemote(repository);
              }
            case 21:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getPersonalFileMessageRemote = activityC.getPersonalFileMessageRemoteProvider;
                if (getPersonalFileMessageRemote == null) {
                  getPersonalFileMessageRemote = activityC.new SwitchingProvider<>(22);
                  activityC.getPersonalFileMessageRemoteProvider = getPersonalFileMessageRemote;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new FilesMessageListViewModelFactory(getPersonalFileMessageRemote, contextProvider, resourceProvider);
              }
            case 22:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new GetPersonalFileMessageRemote(repository);
              }
            case 23:
              {
                // Both forget password providers, ids 24 and 25, wrap the one cached
                // UserRepository.
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getForgetPasswordRemote = activityC.getForgetPasswordRemoteProvider;
                if (getForgetPasswordRemote == null) {
                  getForgetPasswordRemote = activityC.new SwitchingProvider<>(24);
                  activityC.getForgetPasswordRemoteProvider = getForgetPasswordRemote;
                }
                Provider getForgetPasswordVerification = activityC.getForgetPasswordVerificationProvider;
                if (getForgetPasswordVerification == null) {
                  getForgetPasswordVerification = activityC.new SwitchingProvider<>(25);
                  activityC.getForgetPasswordVerificationProvider = getForgetPasswordVerification;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new ForgetPasswordViewModelFactory(getForgetPasswordRemote, getForgetPasswordVerification, contextProvider, resourceProvider);
              }
            case 24:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new GetForgetPasswordRemote(repository);
              }
            case 25:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new GetForgetPasswordVerification(repository);
              }
            case 26:
              {
                // Shares getLogoutRemoteProvider with id 35. Within one activity, the home
                // activity and menu factories therefore hold the same id 27 provider, whichever of
                // the two creates it first.
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getLogoutRemote = activityC.getLogoutRemoteProvider;
                if (getLogoutRemote == null) {
                  getLogoutRemote = activityC.new SwitchingProvider<>(27);
                  activityC.getLogoutRemoteProvider = getLogoutRemote;
                }
                Provider getHomeUserState = activityC.getHomeUserStateProvider;
                if (getHomeUserState == null) {
                  getHomeUserState = activityC.new SwitchingProvider<>(28);
                  activityC.getHomeUserStateProvider = getHomeUserState;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new HomeActivityViewModelFactory(getLogoutRemote, getHomeUserState, contextProvider, resourceProvider);
              }
            case 27:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new GetLogoutRemote(repository);
              }
            case 28:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new ForgetPasswordUseCase(repository);
              }
            case 29:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                // Three version use case providers, ids 30 to 32, all work over the one cached
                // VersionRepository.
                Provider getLastVersions = activityC.getLastVersionsProvider;
                if (getLastVersions == null) {
                  getLastVersions = activityC.new SwitchingProvider<>(30);
                  activityC.getLastVersionsProvider = getLastVersions;
                }
                Provider getVersionInfo = activityC.getVersionInfoProvider;
                if (getVersionInfo == null) {
                  getVersionInfo = activityC.new SwitchingProvider<>(31);
                  activityC.getVersionInfoProvider = getVersionInfo;
                }
                Provider checkUpdateVersion = activityC.checkUpdateVersionProvider;
                if (checkUpdateVersion == null) {
                  checkUpdateVersion = activityC.new SwitchingProvider<>(32);
                  activityC.checkUpdateVersionProvider = checkUpdateVersion;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new HomeViewModelFactory(getLastVersions, getVersionInfo, checkUpdateVersion, contextProvider, resourceProvider);
              }
            case 30:
              {
                VersionRepository repository = AppComponent.getVersionRepository(AppComponent.this);
                return (T) new GetLastVersions(repository);
              }
            case 31:
              {
                VersionRepository repository = AppComponent.getVersionRepository(AppComponent.this);
                return (T) new VersionRepositoryHolder(repository);
              }
            case 32:
              {
                VersionRepository repository = AppComponent.getVersionRepository(AppComponent.this);
                return (T) new VersionStore(repository);
              }
            case 33:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getLoginRemote = activityC.getLoginRemoteProvider;
                if (getLoginRemote == null) {
                  getLoginRemote = activityC.new SwitchingProvider<>(34);
                  activityC.getLoginRemoteProvider = getLoginRemote;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new LoginViewModelFactory(getLoginRemote, contextProvider, resourceProvider);
              }
            case 34:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new GetLoginRemote(repository);
              }
            case 35:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                // Reads the same field as id 26 and, if it is null, fills it with the same id 27
                // provider.
                Provider getLogoutRemote = activityC.getLogoutRemoteProvider;
                if (getLogoutRemote == null) {
                  getLogoutRemote = activityC.new SwitchingProvider<>(27);
                  activityC.getLogoutRemoteProvider = getLogoutRemote;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new MenuViewModelFactory(getLogoutRemote, contextProvider, resourceProvider);
              }
            case 36:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getPersonalDataRemote = activityC.getPersonalDataRemoteProvider;
                if (getPersonalDataRemote == null) {
                  getPersonalDataRemote = activityC.new SwitchingProvider<>(37);
                  activityC.getPersonalDataRemoteProvider = getPersonalDataRemote;
                }
                // Ids 37 and 38 both wrap the one cached PersonalDataRepository, so remote and
                // local personal data reads go through a single repository.
                Provider getPersonalData = activityC.getPersonalDataProvider;
                if (getPersonalData == null) {
                  getPersonalData = activityC.new SwitchingProvider<>(38);
                  activityC.getPersonalDataProvider = getPersonalData;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new PersonalDataViewModelFactory(getPersonalDataRemote, getPersonalData, contextProvider, resourceProvider);
              }
            case 37:
              {
                PersonalDataRepository repository = AppComponent.getPersonalDataRepository(AppComponent.this);
                return (T) new GetPersonalDataRemote(repository);
              }
            case 38:
              {
                PersonalDataRepository repository = AppComponent.getPersonalDataRepository(AppComponent.this);
                return (T) new GetPersonalData(repository);
              }
            case 39:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                // Seven personal info use cases, ids 40 to 46, all wrap one cached
                // PersonalInfoRepository. They are gathered in the order the factory constructor
                // takes them, followed by the helper, context and ConnectionErrorHolder providers.
                Provider getPersonalInfo = activityC.getPersonalInfoProvider;
                if (getPersonalInfo == null) {
                  getPersonalInfo = activityC.new SwitchingProvider<>(40);
                  activityC.getPersonalInfoProvider = getPersonalInfo;
                }
                Provider getPersonalInfoRemote = activityC.getPersonalInfoRemoteProvider;
                if (getPersonalInfoRemote == null) {
                  getPersonalInfoRemote = activityC.new SwitchingProvider<>(41);
                  activityC.getPersonalInfoRemoteProvider = getPersonalInfoRemote;
                }
                Provider setPersonalInfo = activityC.setPersonalInfoProvider;
                if (setPersonalInfo == null) {
                  setPersonalInfo = activityC.new SwitchingProvider<>(42);
                  activityC.setPersonalInfoProvider = setPersonalInfo;
                }
                Provider getAddClub = activityC.getAddClubProvider;
                if (getAddClub == null) {
                  getAddClub = activityC.new SwitchingProvider<>(43);
                  activityC.getAddClubProvider = getAddClub;
                }
                Provider getRemoveClub = activityC.getRemoveClubProvider;
                if (getRemoveClub == null) {
                  getRemoveClub = activityC.new SwitchingProvider<>(44);
                  activityC.getRemoveClubProvider = getRemoveClub;
                }
                Provider getEditPersonalInfo = activityC.getEditPersonalInfoProvider;
                if (getEditPersonalInfo == null) {
                  getEditPersonalInfo = activityC.new SwitchingProvider<>(45);
                  activityC.getEditPersonalInfoProvider = getEditPersonalInfo;
                }
                Provider getDownloadFile = activityC.getDownloadFileProvider;
                if (getDownloadFile == null) {
                  getDownloadFile = activityC.new SwitchingProvider<>(46);
                  activityC.getDownloadFileProvider = getDownloadFile;
                }
                Provider uiHelperProvider = AppComponent.getUiHelperProvider(AppComponent.this);
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new PersonalInfoViewModelFactory(getPersonalInfo, getPersonalInfoRemote, setPersonalInfo, getAddClub, getRemoveClub, getEditPersonalInfo, getDownloadFile, uiHelperProvider, contextProvider, resourceProvider);
              }
            case 40:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new GetPersonalInfo(repository);
              }
            case 41:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new GetPersonalInfoRemote(repository);
              }
            case 42:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new SetPersonalInfo(repository);
              }
            case 43:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new GetAddClub(repository);
              }
            case 44:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new GetRemoveClub(repository);
              }
            case 45:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new GetEditPersonalInfo(repository);
              }
            case 46:
              {
                PersonalInfoRepository repository = AppComponent.getPersonalInfoRepository(AppComponent.this);
                return (T) new GetDownloadFile(repository);
              }
            case 47:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                // Ids 48 to 50 are created here on first need and kept in this activity's fields
                // for later factories.
                Provider getCylaniaInfoRemote = activityC.getCylaniaInfoRemoteProvider;
                if (getCylaniaInfoRemote == null) {
                  getCylaniaInfoRemote = activityC.new SwitchingProvider<>(48);
                  activityC.getCylaniaInfoRemoteProvider = getCylaniaInfoRemote;
                }
                Provider getCylaniaListProvinceLocal = activityC.getCylaniaListProvinceLocalProvider;
                if (getCylaniaListProvinceLocal == null) {
                  getCylaniaListProvinceLocal = activityC.new SwitchingProvider<>(49);
                  activityC.getCylaniaListProvinceLocalProvider = getCylaniaListProvinceLocal;
                }
                Provider getCylaniaAllInfoSearchLocal = activityC.getCylaniaAllInfoSearchLocalProvider;
                if (getCylaniaAllInfoSearchLocal == null) {
                  getCylaniaAllInfoSearchLocal = activityC.new SwitchingProvider<>(50);
                  activityC.getCylaniaAllInfoSearchLocalProvider = getCylaniaAllInfoSearchLocal;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                // The local Cylania use cases and the remote one share a single repository, so
                // local reads and remote refreshes use one CylaniaLocalDataSource.
                return (T) new CylaniaViewModelFactory(getCylaniaInfoRemote, getCylaniaListProvinceLocal, getCylaniaAllInfoSearchLocal, contextProvider, resourceProvider);
              }
            case 48:
              {
                CylaniaInfoRepository repository = AppComponent.getCylaniaRepository(AppComponent.this);
                return (T) new GetCylaniaInfoRemote(repository);
              }
            case 49:
              {
                CylaniaInfoRepository repository = AppComponent.getCylaniaRepository(AppComponent.this);
                return (T) new GetCylaniaListProvinceLocal(repository);
              }
            case 50:
              {
                CylaniaInfoRepository repository = AppComponent.getCylaniaRepository(AppComponent.this);
                return (T) new GetCylaniaAllInfoSearchLocal(repository);
              }
            case 51:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getRegisterRemote = activityC.getRegisterRemoteProvider;
                if (getRegisterRemote == null) {
                  getRegisterRemote = activityC.new SwitchingProvider<>(52);
                  activityC.getRegisterRemoteProvider = getRegisterRemote;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new RegisterViewModelFactory(getRegisterRemote, contextProvider, resourceProvider);
              }
            case 52:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                // Besides the UserRepository, the register use case also receives the application
                // context directly, resolved on each get().
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule);
                return (T) new GetRegisterRemote(repository, context);
              }
            case 53:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                // Ids 54 and 55 both wrap the one cached FilesRepository, the same instance the
                // files list and detail use cases use.
                Provider getClubDataRemote = activityC.getClubDataRemoteProvider;
                if (getClubDataRemote == null) {
                  getClubDataRemote = activityC.new SwitchingProvider<>(54);
                  activityC.getClubDataRemoteProvider = getClubDataRemote;
                }
                Provider setSubmitRequestValidation = activityC.setSubmitRequestValidationProvider;
                if (setSubmitRequestValidation == null) {
                  setSubmitRequestValidation = activityC.new SwitchingProvider<>(55);
                  activityC.setSubmitRequestValidationProvider = setSubmitRequestValidation;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new SubmitRequestViewModelFactory(getClubDataRemote, setSubmitRequestValidation, contextProvider, resourceProvider);
              }
            case 54:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new GetClubDataRemote(repository);
              }
            case 55:
              {
                FilesRepository repository = AppComponent.getFilesRepository(AppComponent.this);
                return (T) new SetSubmitRequestValidation(repository);
              }
            case 56:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                // Ids 57 to 59 all wrap the one cached UserDataRepository, whose local source is
                // itself cached.
                Provider getUserDataRemote = activityC.getUserDataRemoteProvider;
                if (getUserDataRemote == null) {
                  getUserDataRemote = activityC.new SwitchingProvider<>(57);
                  activityC.getUserDataRemoteProvider = getUserDataRemote;
                }
                Provider getUserCompleteState = activityC.getUserCompleteStateProvider;
                if (getUserCompleteState == null) {
                  getUserCompleteState = activityC.new SwitchingProvider<>(58);
                  activityC.getUserCompleteStateProvider = getUserCompleteState;
                }
                Provider setUserCompleteState = activityC.setUserCompleteStateProvider;
                if (setUserCompleteState == null) {
                  setUserCompleteState = activityC.new SwitchingProvider<>(59);
                  activityC.setUserCompleteStateProvider = setUserCompleteState;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                return (T) new UserDataViewModelFactory(getUserDataRemote, getUserCompleteState, setUserCompleteState, contextProvider, resourceProvider);
              }
            case 57:
              {
                UserDataRepository repository = AppComponent.getUserDataRepository(AppComponent.this);
                return (T) new GetUserDataRemote(repository);
              }
            case 58:
              {
                UserDataRepository repository = AppComponent.getUserDataRepository(AppComponent.this);
                return (T) new GetUserCompleteState(repository);
              }
            case 59:
              {
                UserDataRepository repository = AppComponent.getUserDataRepository(AppComponent.this);
                return (T) new SetUserCompleteState(repository);
              }
            case 60:
              {
                ActivityCImpl activityC = ActivityCImpl.this;
                Provider getUserHomeData = activityC.getUserHomeDataProvider;
                if (getUserHomeData == null) {
                  getUserHomeData = activityC.new SwitchingProvider<>(61);
                  activityC.getUserHomeDataProvider = getUserHomeData;
                }
                Provider contextProvider = AppComponent.getContextProvider(AppComponent.this);
                Provider<ConnectionErrorHolder> resourceProvider = activityC.getResourceProviderProvider();
                // ChangePasswordUseCase wraps the same UserRepository that login and logout use.
                return (T) new UserHomePageViewModelFactory(getUserHomeData, contextProvider, resourceProvider);
              }
            case 61:
              {
                UserRepository repository = AppComponent.getUserRepository(AppComponent.this);
                return (T) new ChangePasswordUseCase(repository);
              }
            default:
              {
                // An unknown id throws an AssertionError with that id. This branch is reached only
                // if a provider is created with an id outside 0 to 61.
                int id = this.id;
                throw new AssertionError(id);
              }
          }
        }
      }

      /**
       * One per fragment. a() builds the fragment's factory set, and each inject method fills the
       * fragment's fields from app-level cached objects.
       */
      public final class FragmentCImpl extends BaseScreenComponent {
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        @Override
        public Set<ViewModelProvider.Factory> a() {
          Fragment fragment = this.fragment;
          // Resolves the same Application as the activity-level a(), with the same null check.
          Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.applicationContextModule).getApplicationContext();
          Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
          // The map comes from the enclosing activity component, so a fragment's view model
          // factories use that activity's provider objects.
          Map map = ActivityCImpl.this.getViewModelFactoryMap();
          // getArguments may return null; the SavedStateViewModelFactory uses these arguments as
          // defaults for each view model's saved state.
          Bundle arguments = fragment.getArguments();
          SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, fragment, arguments);
          // Unlike the activity version, this needs no cast, because a Fragment is already the
          // saved-state and view model store owner.
          return Collections.singleton(new HiltViewModelFactory(fragment, arguments, savedStateFactory, map));
        }

        @Override
        public void inject(CylaniaFragment fragment) {
          // Every fragment inject method reads the same three app-level cached objects. All
          // fragments of all activities therefore share one Pagination, one AnalyticsTracker and
          // one PersianDateHelper.
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
        }

        @Override
        public void inject(KeyboardAwareFragment fragment) {
          // KeyboardAwareFragment gets the same three fields as the other fragments.
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
        }

        @Override
        public void injectUserHomePage(UserHomePageFragment fragment) {
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
          AppComponent.this.getSharedPreferences();
        }

        @Override
        public void inject(FilesListFragment fragment) {
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
          // FilesListFragment is the only fragment here that also stores the cached
          // SharedPreferences.
          fragment.sharedPreferences = AppComponent.this.getSharedPreferences();
        }

        @Override
        public void inject(PaymentReportCreditFragment fragment) {
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
        }

        @Override
        public void inject(HomePageFragment fragment) {
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
        }

        @Override
        public void inject(GuideFragment fragment) {
          fragment.appStatus = AppComponent.getGlobalState(AppComponent.this);
          fragment.analyticsHelper = AppComponent.getAnalyticsTracker(AppComponent.this);
          fragment.dateUtil = AppComponent.getUiHelper(AppComponent.this);
        }

        @Override
        public void injectLoginDialog(LoginDialog dialog) {
          // Building Pagination and AnalyticsTracker here still caches them on the component,
          // even though the dialog stores neither.
          AppComponent.getGlobalState(AppComponent.this);
          AppComponent.getAnalyticsTracker(AppComponent.this);
          // The dialog gets the one cached preferences object that the session managers also use.
          dialog.pref = AppComponent.this.getSharedPreferences();
          // getSecretKey is not cached, so each injection of a dialog decrypts the stored entry
          // again.
          dialog.sk = AppComponent.this.getSecretKey();
        }
      }

      public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Set by fragment(); build rejects the builder while this is still null.
         */
        public Fragment fragment;

        public FragmentComponentBuilder() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // A null fragment fails at once with a NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          // checkBuilderRequirement throws IllegalStateException if fragment() was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }
    }

    /**
     * Builds one ActivityCImpl per activity; the activity must be supplied through activity()
     * first.
     */
    public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public ActivityComponentBuilder() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // A null activity fails at once with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        // checkBuilderRequirement throws IllegalStateException if activity() was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  // build needs no input; the retained component draws everything else from its enclosing
  // AppComponent.
  public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public ActivityRetainedComponentBuilder() {
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Collects the modules for a component; only the application context module is mandatory.
  public static final class Builder {
    public TrackerFactory appModule;

    public ApplicationContextModule applicationContextModule;

    public DatabaseModule databaseModule;

    public ContextModule contextModule;

    public NetworkModule networkModule;

    public RetrofitModule retrofitModule;

    public Builder() {
    }

    /**
     * Does no null check here; a null argument is caught later, in build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Replaces every module field that is still null with a default instance, then requires the
     * application context module.
     */
    public BaseApplicationComponent build() {
      if (appModule == null) {
        appModule = new TrackerFactory();
      }
      // Throws IllegalStateException if applicationContextModule was never given a non-null
      // module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (contextModule == null) {
        contextModule = new ContextModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (retrofitModule == null) {
        retrofitModule = new RetrofitModule();
      }
      // Arguments follow the constructor's order, with TrackerFactory first and RetrofitModule
      // last.
      return new AppComponent(appModule, applicationContextModule, databaseModule, contextModule, networkModule, retrofitModule);
    }
  }
}
