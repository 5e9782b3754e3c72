#!/usr/bin/env bash
# Runs from Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their classes on the
# class path (androidx.test's on the test class path only) and runs Debian's aapt over the app's and the AARs'
# resources: the R classes into $4, the packaged resources into $5.
set -euo pipefail
aars=$1 classes=$2 test_classes=$3 r_dir=$4 apk=$5 framework=$6
cd "$(dirname "$0")/.."
# the packages whose R the code names, besides the manifest's own
app_packages=com.tallavan.map.ui:com.tallavan.map.common_ui:com.tallavan.map.common_util:com.tallavan.map.alive
app_packages+=:com.tallavan.map.utils:com.tallavan.map.model:com.tallavan.map.framework_api:com.tallavan.map.common_map
app_packages+=:com.tallavan.map.common_model:com.tallavan.map.common_rpc
app_packages+=:com.ixladex.api.navi.view:com.ixladex.locsignalcollector

mkdir -p "$classes" "$test_classes" "$r_dir" "$(dirname "$apk")"
res_args=() packages=$app_packages
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
  case $(basename "$dir") in androidx.test*|monitor-*|espresso-*|core-1*|runner-*) out=$test_classes ;; *) out=$classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # -n keeps classes already there; 1 and 11: an empty jar, or one without META-INF
    if [ -f "$jar" ]; then unzip -qq -n "$jar" -x "META-INF/*" -d "$out" || case $? in 1|11) ;; *) exit 1 ;; esac; fi
  done
  case $(basename "$dir") in androidx.test*|monitor-*|espresso-*|core-1*|runner-*|appcompat-1.0.0) continue ;; esac
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then packages+=":$pkg"; fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$packages" -J "$r_dir" -F "$apk"
