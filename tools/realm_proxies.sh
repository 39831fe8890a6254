#!/bin/bash
# Regenerate the Realm proxy classes (src/main/java/io/realm/*RealmProxy*.java) of the models that
# io.realm.MigratedModuleMediator registers, with Realm's own annotation processor run over the
# compiled model classes (they are Kotlin, so javac is given their class names). The processor's
# mediators and DefaultRealmModule are not kept: the tree has its own MigratedModuleMediator.
# Needs: mvn compile done (target/classes); the processor's jars in ~/.m2 (mvn dependency:get
# -Dartifact=io.realm:realm-annotations-processor:10.18.0 and com.squareup:javawriter:2.5.1).
set -euo pipefail
cd "$(dirname "$0")/.."
R=${HOME}/.m2/repository
PP=$R/io/realm/realm-annotations-processor/10.18.0/realm-annotations-processor-10.18.0.jar:$R/com/squareup/javawriter/2.5.1/javawriter-2.5.1.jar
PP=$PP:$R/org/jetbrains/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$R/org/mongodb/bson/3.12.1/bson-3.12.1.jar
PP=$PP:$R/io/realm/realm-annotations/10.18.0/realm-annotations-10.18.0.jar
CP=${CP:-$(mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=/dev/stdout)}
OUT=$(mktemp -d)
javac -proc:only -processorpath "$PP" -processor io.realm.processor.RealmProcessor -s "$OUT" -d "$OUT" \
  -cp "target/classes:$CP" \
  ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder \
  ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb \
  ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage \
  ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo
cp "$OUT"/io/realm/ru_melsarel_brs2_*.java src/main/java/io/realm/
rm -rf "$OUT"
