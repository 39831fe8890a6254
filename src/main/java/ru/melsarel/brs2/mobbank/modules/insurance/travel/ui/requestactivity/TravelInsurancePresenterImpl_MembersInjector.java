/*
 * Assigns each of the presenter's four use-case fields from outside the constructor, one static
 * method per field. The fields are written directly, which works because this class sits in the
 * presenter's package; TravelInsurancePresenterImpl_Factory.get() calls all four right after
 * construction.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity;

import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.CalculateCostUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.GetPolicyFeeUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceCoverageUseCase;
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadTravelInsuranceOptionSetUseCase;

public final class TravelInsurancePresenterImpl_MembersInjector {
  /**
   * Overwrites any earlier value; a null argument is stored as is.
   */
  public static void injectFeeUseCase(TravelInsurancePresenterImpl instance, GetPolicyFeeUseCase feeUseCase) {
    instance.feeUseCase = feeUseCase;
  }

  /**
   * Same pattern for the coverage loading use case.
   */
  public static void injectLoadTravelInsuranceCoverageUseCase(TravelInsurancePresenterImpl instance,
        LoadTravelInsuranceCoverageUseCase loadTravelInsuranceCoverageUseCase) {
    instance.loadTravelInsuranceCoverageUseCase = loadTravelInsuranceCoverageUseCase;
  }

  /**
   * Same pattern for the option set loading use case.
   */
  public static void injectLoadTravelInsuranceOptionSetUseCase(TravelInsurancePresenterImpl instance,
        LoadTravelInsuranceOptionSetUseCase loadTravelInsuranceOptionSetUseCase) {
    instance.loadTravelInsuranceOptionSetUseCase = loadTravelInsuranceOptionSetUseCase;
  }

  /**
   * Same pattern for the cost calculation use case.
   */
  public static void injectCalculateCostUseCase(TravelInsurancePresenterImpl instance,
        CalculateCostUseCase calculateCostUseCase) {
    instance.calculateCostUseCase = calculateCostUseCase;
  }
}
