package ru.melsarel.brs2.rest_api;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ru.melsarel.brs2.rest_api";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gms";

  public static final String SERVER_BANK_URL_PROD = "https://online.bank.example/";

  public static final String SERVER_BANK_URL_PREPROD = "https://online-test-preprod.bank.example/";

  public static final String SERVER_BANK_URL_DOCUMENTS = "https://vm-cis.corp.example/";

  public static final String SERVER_BANK_URL_TEST_FRONTEND = "https://ib-test-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_DEV_FRONTEND = "https://ib-dev-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_1 = "https://ib-feature-1-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_2 = "https://ib-feature-2-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_2_BACK = "https://ib-feature-2-backend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_3 = "https://ib-feature-3-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_4 = "https://ib-feature-4-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_5 = "https://ib-feature-5-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_FEATURE_6 = "https://ib-feature-6-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_SMARTVISTA = "https://ib-test-smartvista-frontend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_TEST = "https://ib-test-backend.apps.test-cluster.example/";

  public static final String SERVER_BANK_URL_PARTNER_TEST = "https://online-partner-test.bank.example/";

  public static final String SERVER_NEWS_URL = "https://bank.example/api/";

  public static final String CHAT_SERVER_BANK_URL_PROD = "https://chat-webim.bank.example";

  public static final String CHAT_SERVER_BANK_URL_TEST = "https://chat-webim-test.bank.example";

  public static final boolean DEFAULT_PINNING_SETTINGS = true;
}
