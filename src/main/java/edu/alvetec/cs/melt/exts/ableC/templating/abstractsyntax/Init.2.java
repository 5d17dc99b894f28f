package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;
import common.RTTIManager;

/*
 * Static constants for template-related attribute occurrences and a postInit
 * method that registers their occurrence relations with RTTIManager.
 */
public class Init {
	/**
	 * Guard that makes postInit() run its body at most once per class loader. It is set before any
	 * dependency is initialised, so a chain of postInit() calls that comes back here returns at
	 * once instead of recursing without end.
	 */
	private static boolean postInit = false;

	/**
	 * Each constant is the slot index of one attribute occurrence, named as
	 * <attribute>__ON__<nonterminal> with the package path joined by underscores. These are blank
	 * finals, so Java requires every one to be assigned exactly once while the class initialises,
	 * before postInit() reads them.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_instFunctionDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_givenMangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl;
	/**
	 * Indices are per occurrence, not per attribute. pp on TemplateArgName and pp on
	 * TemplateParameter are separate constants, and each may only be used with the nonterminal in
	 * its own name.
	 */
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter;
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	/**
	 * errors is registered below on TemplateParameters, TemplateArgNames, TemplateArgName and
	 * others, each through a different constant. Passing the constant of another nonterminal would
	 * register the wrong slot without any error here.
	 */
	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	public static final int silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;
	public static final int silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;

	/**
	 * Registers with RTTIManager every attribute occurrence this package declares, so each
	 * attribute can be looked up by name on each nonterminal. Repeated calls do nothing after the
	 * first.
	 */
	public static void postInit() {
		if(postInit) return;
		// The flag is set here, before the dependency calls below, not at the end. A dependency
		// whose own postInit() calls back into this package then sees the flag and returns, rather
		// than running these registrations twice.
		postInit = true;
		// The imported grammars' postInit() methods run before any registration in this one, so
		// their setup is done by the time this package registers occurrences on host nonterminals
		// such as FunctionDecl, Env and Name. Each of those methods is guarded the same way, so
		// calling them again from other packages costs nothing.
		silver.reflect.util.Init.postInit();
		silver.reflect.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.rewrite.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		silver.core.Init.postInit();
		// The flag is already set at this point, so this call returns at once and registers
		// nothing.
		postInit();
		// Every call takes three arguments: the nonterminal's full name in colon-separated form,
		// the attribute's full name in the same form, and the matching slot index. The two strings
		// are the field name's parts with ':' in place of '_' and of "__ON__". For example, the
		// constant givenMangledName__ON__...host_FunctionDecl goes with
		// "edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl" and
		// "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:givenMangledName". Renaming a
		// constant without changing its strings, or the reverse, leaves them out of step.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:givenMangledName", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_givenMangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDecl", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_instFunctionDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:maybeParameters", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
		// Occurrences on TemplateParameters, the list of template parameters: pretty-printing
		// (pps), the parameter names and kinds, the count, errors, and the pair of
		// appended-parameters attributes.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "silver:langutil:pps", silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:names", edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:ableC:abstractsyntax:host:count", edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateParameters", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateParametersRes", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
		// Occurrences on a single TemplateParameter: pp, its name and its kind. These are the
		// per-element counterparts of names and kinds on TemplateParameters.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "edu:umn:cs:melt:ableC:abstractsyntax:host:name", edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kind", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter);
		// Occurrences on TemplateArgNames. The list carries env and substEnv, the parameter names
		// and kinds it is matched against, argreps, count, errors, decls, defs and substDefs,
		// arguments, inferredArgs, and the appended-arg-names pair.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "silver:langutil:pps", silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substEnv", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramNames", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramKinds", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argreps", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:host:count", edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:host:decls", edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:env:defs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substDefs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:arguments", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateArgNames", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateArgNamesRes", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNamesRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
		// Occurrences on a single TemplateArgName. These mirror the list-level ones in singular
		// form: paramKind for paramKinds, argrep for argreps, argument for arguments. env,
		// substEnv, errors, decls, defs and inferredArgs keep the same names as on the list.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substEnv", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramKind", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argrep", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:ableC:abstractsyntax:host:decls", edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:ableC:abstractsyntax:env:defs", edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argument", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argument__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		// Occurrences on TemplateItem: its template parameters, kinds, decl and maybeParameters,
		// plus sourceLocation, isItemValue and isItemType. Those three come from the env package,
		// so a TemplateItem answers the same queries as the host's environment items. isItemError
		// belongs to this package.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateParams", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:decl", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:maybeParameters", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:sourceLocation", edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemValue", edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemType", edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:isItemError", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
		// From here on, attributes from this package are attached to nonterminals of the host
		// grammar (Env, Defs, Def, Name and the type-syntax nonterminals). The name strings keep
		// the host's package path, while the constants keep this package's attribute path.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templates", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templates__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		// templateContribs is registered on both Defs and Def, each with its own slot index.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Defs", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateContribs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateContribs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
		// Occurrences on host Name: templateItem, templateLookupCheck and
		// templateRedeclarationCheck.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateItem", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateLookupCheck", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateRedeclarationCheck", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
		// inferredArgs is registered on every host nonterminal in the chain Parameters,
		// ParameterDecl, TypeNames, TypeName, BaseTypeExpr and TypeModifierExpr, as well as on
		// TemplateArgNames and TemplateArgName above. Adding a new nonterminal to that chain means
		// registering it here too.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		// argumentTypes is registered on the two list nonterminals, TypeNames and Parameters. The
		// singular argumentType is registered on ParameterDecl, TypeName, BaseTypeExpr and
		// TypeModifierExpr. argumentBaseType is registered only on TypeModifierExpr.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeNames", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentTypes", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeNames);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentTypes", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeModifierExpr", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentBaseType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentBaseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
		// Occurrences on TemplateArgs: pps, mangledName, count, argNames, paramNames,
		// canonicalType, containsErrorType and substDefs.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "silver:langutil:pps", silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:ableC:abstractsyntax:host:mangledName", edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:ableC:abstractsyntax:host:count", edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argNames", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramNames", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:ableC:abstractsyntax:host:canonicalType", edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:containsErrorType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substDefs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
		// Occurrences on a single TemplateArg. These mirror TemplateArgs with pp, argName and
		// paramName in place of pps, argNames and paramNames. mangledName, canonicalType,
		// containsErrorType and substDefs keep the same names on both.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:ableC:abstractsyntax:host:mangledName", edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argName", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramName", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:ableC:abstractsyntax:host:canonicalType", edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:containsErrorType", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substDefs", edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
	}
}
