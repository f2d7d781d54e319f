#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#  - classes.jar (+ libs/*.jar) of every compile-scope AAR  -> target/classes
#  - classes.jar (+ libs/*.jar) of test-only AARs           -> target/test-classes
#  - aapt2 compile of every AAR's res/ and of src/main/res; aapt2 link against framework-res.apk
#    -> target/aapt/resources.ap_ and R.java for the app and every library package
#  - com/android/tools/test_config.properties for Robolectric's binary resources
# Inputs: target/aar/main.txt and target/aar/all.txt, written by maven-dependency-plugin
# build-classpath (includeTypes=aar) in the initialize phase.
set -euo pipefail

BASEDIR=${BASEDIR:-$(pwd)}
TARGET=${TARGET:-$BASEDIR/target}
APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE not set}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-35}
AAPT2=${AAPT2:-aapt2}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}
STABLE_IDS=${STABLE_IDS:-$BASEDIR/src/main/stable-ids.txt}

AAR_LISTS=$TARGET/aar
EXPLODED=$TARGET/aar/exploded
OUT=$TARGET/aapt
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
GEN_R=$TARGET/generated-sources/r
GEN_R_LIB=$TARGET/generated-sources/r-lib
GEN_TEST_RES=$TARGET/generated-test-resources/robolectric

rm -rf "$EXPLODED" "$OUT" "$GEN_R" "$GEN_R_LIB" "$GEN_TEST_RES"
mkdir -p "$EXPLODED" "$OUT/compiled" "$OUT/assets" "$CLASSES" "$TEST_CLASSES" "$GEN_R" \
         "$GEN_TEST_RES/com/android/tools"

# build-classpath writes one line of ':'-separated paths, in Maven's resolution order
list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(list "$AAR_LISTS/main.txt")
mapfile -t ALL_AARS < <(list "$AAR_LISTS/all.txt")
TEST_AARS=()
for a in "${ALL_AARS[@]}"; do
  case " ${MAIN_AARS[*]} " in *" $a "*) ;; *) TEST_AARS+=("$a") ;; esac
done

explode() { # .../repository/<group>/<artifact>/<version>/<file>.aar -> exploded dir
  local aar=$1 dir
  dir=$EXPLODED/$(awk -F/ '{print $(NF-3) "." $(NF-2) "-" $(NF-1)}' <<< "$aar")
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  echo "$dir"
}

add_classes() { # exploded dir, destination class dir
  local dir=$1 dest=$2 jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest"
  done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
  # Kotlin 1.7 can't read the newer .kotlin_module files of test-only AARs
  if [ "$dest" = "$TEST_CLASSES" ]; then rm -f "$dest"/META-INF/*.kotlin_module; fi
}

LIB_PACKAGES=()
RES_ARGS=()
: > "$OUT/compile-jobs"
n=0
# aapt2 overlays: a later -R wins. Maven lists nearest (direct) dependencies first, so walk the
# list backwards: transitive libraries first, direct ones later, the app last.
for (( i=${#MAIN_AARS[@]}-1; i>=0; i-- )); do
  dir=$(explode "${MAIN_AARS[$i]}")
  add_classes "$dir" "$CLASSES"
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$OUT/assets/"; fi
  if [ -s "$dir/R.txt" ]; then   # library code references <its package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then LIB_PACKAGES+=("$pkg"); fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    n=$((n+1))
    flata=$OUT/compiled/$(printf '%03d' $n)-$(basename "$dir").zip
    printf '%s\0%s\0' "$dir/res" "$flata" >> "$OUT/compile-jobs"
    RES_ARGS+=(-R "$flata")
  fi
done
for aar in "${TEST_AARS[@]}"; do
  dir=$(explode "$aar")
  add_classes "$dir" "$TEST_CLASSES"
done

APP_FLATA=$OUT/compiled/999-app.zip
printf '%s\0%s\0' "$APP_RES" "$APP_FLATA" >> "$OUT/compile-jobs"
RES_ARGS+=(-R "$APP_FLATA")
# compile all resource directories in parallel
xargs -0 -n 2 -P "$(nproc)" sh -c '"$0" compile --dir "$1" -o "$2"' "$AAPT2" < "$OUT/compile-jobs"

if [ -d "$APP_ASSETS" ]; then cp -r "$APP_ASSETS/." "$OUT/assets/"; fi

EXTRA=$(printf '%s\n' "${LIB_PACKAGES[@]}" | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: - || true)
LINK_ARGS=(link -o "$OUT/resources.ap_"
  -I "$FRAMEWORK_RES"
  --manifest "$MANIFEST"
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
  --auto-add-overlay
  --java "$GEN_R"
  --output-text-symbols "$OUT/R.txt"
  --emit-ids "$OUT/ids.txt"
  -A "$OUT/assets")
if [ -n "$EXTRA" ]; then LINK_ARGS+=(--extra-packages "$EXTRA"); fi
if [ -f "$STABLE_IDS" ]; then LINK_ARGS+=(--stable-ids "$STABLE_IDS"); fi
"$AAPT2" "${LINK_ARGS[@]}" "${RES_ARGS[@]}"

# The project's code imports R of the app and of a few libraries (KOTLIN_R): those stay where
# kotlinc reads them. Every other library's R is needed only by that library's own classes at run
# time, so it goes where javac alone compiles it.
KOTLIN_R=${KOTLIN_R:-}
( cd "$GEN_R" && find . -name R.java ) | while read -r f; do
  pkg=$(dirname "${f#./}" | tr / .)
  case " $APP_PACKAGE $KOTLIN_R " in *" $pkg "*) continue ;; esac
  mkdir -p "$GEN_R_LIB/$(dirname "$f")"
  mv "$GEN_R/$f" "$GEN_R_LIB/$f"
done

cp "$MANIFEST" "$OUT/AndroidManifest.xml"
cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: ${#MAIN_AARS[@]} AARs (+${#TEST_AARS[@]} test-only), $n with res/, R for $APP_PACKAGE + $(wc -w <<< "${EXTRA//:/ }") library packages"
