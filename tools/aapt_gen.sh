#!/bin/bash
# Compile resources with Debian's aapt: R.java for the app package (+ the other R packages),
# and build-android/resources.ap_ (what Robolectric loads as android_resource_apk).
# Needs: apt-get install aapt android-framework-res; tools/android_deps.py already run.
#   LEAN_R=1 (default): aapt writes only the app package's R.java; tools/r_gen.py writes
#            small R classes for AAR packages and r-packages/*.txt packages from R.txt.
#   LEAN_R=0: aapt --extra-packages writes the full R.java once per package (simple, but
#            ~2.5 MB of Java per package here; too much for ~190 packages).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=build-android
GEN=${GEN:-target/generated-sources/r}
FW=/usr/share/android-framework-res/framework-res.apk          # Android 10 (API 29)
APP_PACKAGE=ru.melsarel.brs2.mobbank
LEAN_R=${LEAN_R:-1}

[ -f $OUT/android-extras.apk ] || python3 tools/framework_extras.py
RES_ARGS=(-S src/main/res)                  # first -S wins on duplicates: app, then libs
while read -r d; do [ -n "$d" ] && RES_ARGS+=(-S "$d"); done < $OUT/res-dirs.txt
EXTRA_ARGS=()
if [ "$LEAN_R" = 0 ]; then
  EXTRA=$( (ls r-packages 2>/dev/null | sed -n 's/\.txt$//p'; cat $OUT/aar-packages.txt) | grep -v "^$APP_PACKAGE\$" | grep . | sort -u | paste -sd: )
  EXTRA_ARGS=(--extra-packages "$EXTRA")
fi

rm -rf "$GEN" && mkdir -p "$GEN"
# --auto-add-overlay: later -S dirs may add new resources; no --non-constant-id: final
# ints keep R$id/R$string out of <clinit> (64 KB method limit) and allow `when`/switch.
aapt package -f -m --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 35 \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I "$FW" -I $OUT/android-extras.apk \
  -J "$GEN" "${EXTRA_ARGS[@]}" \
  --output-text-symbols $OUT \
  -F $OUT/resources.ap_ 2>&1 | { grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' || true; }
if [ "$LEAN_R" != 0 ]; then
  python3 tools/r_gen.py $OUT/R.txt "$GEN" $OUT/aar/*/
fi
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files ($(du -sh "$GEN" | cut -f1)), $(wc -l < $OUT/R.txt) symbols, $OUT/resources.ap_ $(stat -c %s $OUT/resources.ap_) bytes"
