#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build directory as its argument. It unpacks the AARs that
# maven-dependency-plugin copied to aars/main and aars/test onto the class paths, builds the resource
# APK that Robolectric reads with Debian's aapt (v1) against framework-res.apk, and writes an R class
# for each library package, with the ids of that APK.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
unpacked=$target/aar
generated=$target/generated-sources/aapt
rm -rf "$unpacked" "$generated"
mkdir -p "$unpacked/r" "$generated" "$target/classes" "$target/test-classes/com/android/tools"

res_dirs=()
packages=()
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ "$scope" = main ] && [ -d "$dir/res" ] || continue
    # aapt v1 rejects three things in these libraries' resources: <id name=".."/> tags,
    # formats on android: attrs inside styleables, and forward @+id references.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" | sed 's|@+id/||' | sort -u || true)
    mkdir -p "$dir/res/values"
    { echo '<resources>'
      for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
      echo '</resources>'; } > "$dir/res/values/forward_ids.xml"
    res_dirs+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done

# The first -S wins: the app's own resources, whose ids res/values/public.xml pins to R.java's.
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_dirs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" -J "$unpacked/r"

# The app keeps its own R.java; aapt's is moved to a package of its own, and each library's R
# extends its nested classes, so the libraries' getstatic finds the inherited ids.
shared=com.melvevik.abstock.libraries
mkdir -p "$generated/${shared//.//}"
sed -e "s/^package .*;/package $shared;/" -e 's/public static final class/public static class/' \
  "$unpacked/r/R.java" > "$generated/${shared//.//}/R.java"
types=$(sed -n 's/^ *public static final class \([a-z_]*\) .*/\1/p' "$unpacked/r/R.java")
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$generated/${package//.//}"
  { echo "package $package;"
    echo "public final class R {"
    for type in $types; do echo "  public static final class $type extends $shared.R.$type {}"; done
    echo "}"; } > "$generated/${package//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melvevik.abstock
PROPERTIES
