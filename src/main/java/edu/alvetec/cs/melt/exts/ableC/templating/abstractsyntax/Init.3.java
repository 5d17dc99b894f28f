package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.Lazy;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeNames;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

/**
 * Holds the slot indices for the attributes and production locals that the templating grammar
 * adds, and fills the matching name and storage arrays. Each constant indexes exactly one family
 * of arrays, either a nonterminal's occurs_inh or occurs_syn, or a production's occurs_local and
 * localInheritedAttributes.
 */
public class Init {

	/**
	 * Indices into a production's local arrays. Each is static final, so it is fixed once the
	 * class is initialized. The same constant indexes both occurs_local and, where one is created,
	 * localInheritedAttributes, so a local's name and its inherited-attribute storage share one
	 * slot.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_45_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_97_2_augmentedGlobalEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_deferredStructDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_136_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl;

	/**
	 * These index the attribute arrays of the host nonterminal FunctionDecl. Those arrays also
	 * hold the host's own attributes, so each index must differ from every other index used on the
	 * same array, or one entry silently replaces another.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_givenMangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_instFunctionDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl;

	/**
	 * This is a local on the host production functionDecl, not on a templating production, so it
	 * goes into PfunctionDecl's arrays.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_162_2_newStorageClasses__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecl;

	/**
	 * An attribute that occurs on several nonterminals gets a separate constant for each one. For
	 * example, pps has one index here for TemplateParameters and another below for
	 * TemplateArgNames.
	 */
	public static final int silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters;

	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter;

	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter;

	/**
	 * These are the templateItem locals of the two direct-reference instantiation forms. They are
	 * distinct constants even though the local has the same name in both productions.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_9_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectRefExpr;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_33_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr;

	public static final int silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;

	// Registers attribute names and local inherited-attribute slots for the templating nodes.
	private static void setupInheritedAttributes() {
		// Every array written here must already be allocated and long enough for its index.
		// Otherwise this throws NullPointerException or ArrayIndexOutOfBoundsException and the
		// later entries are never filled in. Each write targets its own slot, so the order of
		// these statements does not matter unless two constants are equal. For instance, the
		// constant Decl_sv_22_2_localErrors__ON__…templateTypeDecl pairs with the name
		// "…templateTypeDecl:local:…Decl_sv:22:2:localErrors", and the numeric segments match.
		PtemplateTypeDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:22:2:localErrors";
		// The fwrd local of templateTypeDecl is a Decl, so its storage has NDecl.num_inh_attrs
		// entries, one per inherited attribute of Decl. Java starts every entry as null. The name
		// written just below uses the same index.
		PtemplateTypeDecl.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl]
			= new Lazy[NDecl.num_inh_attrs];
		PtemplateTypeDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_27_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:27:2:fwrd";
		// localErrors gets a name but no Lazy array here. Only locals that receive an array in
		// this method have inherited-attribute storage set up.
		PtemplateStructDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_45_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:45:2:localErrors";
		PtemplateStructDecl.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl]
			= new Lazy[NDecl.num_inh_attrs];
		PtemplateStructDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateStructDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateStructDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:50:2:fwrd";
		// augmentedGlobalEnv on deferredStructDecl is registered by name only and has no
		// inherited-attribute storage.
		PdeferredStructDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_97_2_augmentedGlobalEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_deferredStructDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:deferredStructDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:97:2:augmentedGlobalEnv";
		PtemplateFunctionDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:127:2:localErrors";
		PtemplateFunctionDecl.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_136_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl]
			= new Lazy[NDecl.num_inh_attrs];
		PtemplateFunctionDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_136_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:136:2:fwrd";
		// givenMangledName is inherited on FunctionDecl, so it goes into occurs_inh, while the two
		// entries that follow are synthesized and go into occurs_syn. Writing to the wrong array
		// would list the attribute under the wrong direction and could also overwrite an unrelated
		// slot.
		NFunctionDecl.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_givenMangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:givenMangledName";
		NFunctionDecl.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_instFunctionDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:instFunctionDecl";
		NFunctionDecl.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:maybeParameters";
		// The storage is sized by StorageClasses, the type of the newStorageClasses local, not by
		// FunctionDecl, the type of the production that owns it.
		PfunctionDecl.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_162_2_newStorageClasses__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecl]
			= new Lazy[NStorageClasses.num_inh_attrs];
		PfunctionDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_162_2_newStorageClasses__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecl]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Decl_sv:162:2:newStorageClasses";
		// Each recorded name is the attribute's colon-separated qualified name. Attributes
		// declared in silver:langutil or the host grammar keep that home prefix even when they
		// occur on a templating nonterminal.
		NTemplateParameters.occurs_syn
				[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "silver:langutil:pps";
		NTemplateParameters.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:names";
		NTemplateParameters.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds";
		NTemplateParameters.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:count";
		NTemplateParameters.occurs_syn
				[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "silver:langutil:errors";
		// appendedTemplateParameters is the inherited input, and appendedTemplateParametersRes,
		// registered below, is its synthesized counterpart on the same nonterminal.
		NTemplateParameters.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateParameters";
		NTemplateParameters.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateParametersRes";
		NTemplateParameter.occurs_syn
				[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter]
			= "silver:langutil:pp";
		NTemplateParameter.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:name";
		NTemplateParameter.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kind";
		PtemplateDirectRefExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_9_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectRefExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:9:2:templateItem";
		PtemplateDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_33_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:33:2:templateItem";
		// templateInferredDirectCallExpr has five locals. Only fwrd gets storage, sized from
		// NExpr. templateItem, inferredTemplateArguments, directErrors, localErrors and
		// mangledName are registered by name only.
		PtemplateInferredDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_57_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:57:2:templateItem";
		PtemplateInferredDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_58_2_inferredTemplateArguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:58:2:inferredTemplateArguments";
		PtemplateInferredDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_72_2_directErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:72:2:directErrors";
		PtemplateInferredDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_79_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:79:2:localErrors";
		PtemplateInferredDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_89_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:89:2:mangledName";
		// The fwrd local here is an Expr, so its storage is sized from NExpr rather than NDecl as
		// in the declaration productions.
		PtemplateInferredDirectCallExpr.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_91_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= new Lazy[NExpr.num_inh_attrs];
		PtemplateInferredDirectCallExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_91_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateInferredDirectCallExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateInferredDirectCallExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:91:2:fwrd";
		PtemplateTypedefTypeExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_128_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:128:2:templateItem";
		// forwardTypeName is a TypeName, so its storage has NTypeName.num_inh_attrs entries.
		// forwardInferredTypes, further down, receives a name only.
		PtemplateTypedefTypeExpr.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr]
			= new Lazy[NTypeName.num_inh_attrs];
		PtemplateTypedefTypeExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_129_2_forwardTypeName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:129:2:forwardTypeName";
		PtemplateTypedefTypeExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_139_2_forwardInferredTypes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypedefTypeExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypedefTypeExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:139:2:forwardInferredTypes";
		PtemplateExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:165:2:templateItem";
		PtemplateExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_167_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:167:2:localErrors";
		PtemplateExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_187_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:187:2:mangledName";
		// The fwrd local of templateExprInstDecl is a Decl and gets Decl-sized storage. The other
		// locals of this production are registered by name only.
		PtemplateExprInstDecl.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl]
			= new Lazy[NDecl.num_inh_attrs];
		PtemplateExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:189:2:fwrd";
		PtemplateTypeExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_222_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:222:2:templateItem";
		PtemplateTypeExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_224_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:224:2:localErrors";
		PtemplateTypeExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_242_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:242:2:mangledName";
		PtemplateTypeExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_243_2_mangledRefId__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:243:2:mangledRefId";
		// templateTypeExprInstDecl follows the same pattern as templateExprInstDecl. Its four
		// locals get names, and only fwrd gets Decl-sized storage.
		PtemplateTypeExprInstDecl.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl]
			= new Lazy[NDecl.num_inh_attrs];
		PtemplateTypeExprInstDecl.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_247_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateTypeExprInstDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateTypeExprInstDecl:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:247:2:fwrd";
		// On TemplateArgNames, env, substEnv, paramNames, paramKinds, arguments and
		// appendedTemplateArgNames are inherited. The others are synthesized. Each must go into
		// the array that matches its direction.
		NTemplateArgNames.occurs_syn
				[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "silver:langutil:pps";
		// env and substEnv occur again on TemplateArgName, each with its own constant, so each
		// list node and each element node has a separate slot.
		NTemplateArgNames.occurs_inh
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NTemplateArgNames.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substEnv";
		NTemplateArgNames.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramNames";
		NTemplateArgNames.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramKinds";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argreps";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:count";
		NTemplateArgNames.occurs_syn
				[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "silver:langutil:errors";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:decls";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:defs";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substDefs";
		NTemplateArgNames.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:arguments";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		NTemplateArgNames.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateArgNames";
		NTemplateArgNames.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNamesRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendedTemplateArgNamesRes";
		// The ta local of consTemplateArgName is a TemplateArg, so its storage is sized from
		// NTemplateArg, not from the list nonterminal TemplateArgNames.
		PconsTemplateArgName.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_309_2_ta__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName]
			= new Lazy[NTemplateArg.num_inh_attrs];
		PconsTemplateArgName.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_309_2_ta__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:309:2:ta";
		NTemplateArgName.occurs_syn
				[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "silver:langutil:pp";
		NTemplateArgName.occurs_inh
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NTemplateArgName.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substEnv";
		// The single element uses the singular attributes paramKind and argument, while the list
		// above uses paramKinds and arguments. These are different attributes with different
		// indices.
		NTemplateArgName.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramKind";
		NTemplateArgName.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argrep";
		NTemplateArgName.occurs_syn
				[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "silver:langutil:errors";
		NTemplateArgName.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:decls";
		NTemplateArgName.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:defs";
		NTemplateArgName.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argument__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argument";
		NTemplateArgName.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		// The ty local of valueTemplateArgName is a TypeName and gets NTypeName-sized storage.
		PvalueTemplateArgName.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName]
			= new Lazy[NTypeName.num_inh_attrs];
		PvalueTemplateArgName.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_422_2_ty__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_valueTemplateArgName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:valueTemplateArgName:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Instantiation_sv:422:2:ty";
		// All attributes on TemplateItem are synthesized. sourceLocation, isItemValue and
		// isItemType come from the host env grammar. templateParams, kinds, decl, maybeParameters
		// and isItemError are declared in templating.
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateParams";
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:kinds";
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:decl";
		// maybeParameters occurs on both TemplateItem and the host FunctionDecl, under separate
		// constants.
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:maybeParameters";
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:sourceLocation";
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemValue";
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:ableC:abstractsyntax:env:isItemType";
		NTemplateItem.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:isItemError";
		// These add templating attributes to the host environment nonterminals Env, Defs and Def.
		// templateContribs has one index on Defs and another on Def.
		NEnv.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templates__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templates";
		NDefs.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Defs]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateContribs";
		NDef.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateContribs";
		// These are three synthesized templating attributes added to the host nonterminal Name.
		NName.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateItem";
		NName.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateLookupCheck";
		NName.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateRedeclarationCheck";
		// The templates local of the host production name is registered by name only. The template
		// local that follows is a TemplateItem and gets NTemplateItem-sized storage.
		Pname.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Env_sv_148_2_templates__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_name]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:name:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Env_sv:148:2:templates";
		Pname.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Env_sv_164_2_template__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_name]
			= new Lazy[NTemplateItem.num_inh_attrs];
		Pname.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Env_sv_164_2_template__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_name]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:name:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Env_sv:164:2:template";
		// inferredArgs is synthesized on six host nonterminals: Parameters, ParameterDecl,
		// TypeNames, TypeName, BaseTypeExpr and TypeModifierExpr. Each has its own index. Adding
		// it to another nonterminal needs a new constant and a new entry here.
		NParameters.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		NParameterDecl.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		NTypeNames.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		NTypeName.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		NBaseTypeExpr.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		NTypeModifierExpr.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:inferredArgs";
		// These are the inherited inputs that pair with inferredArgs. The list nonterminals
		// TypeNames and Parameters take argumentTypes. ParameterDecl, TypeName, BaseTypeExpr and
		// TypeModifierExpr take the singular argumentType.
		NTypeNames.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeNames]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentTypes";
		NParameters.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentTypes";
		NParameterDecl.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType";
		NTypeName.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType";
		NBaseTypeExpr.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType";
		NTypeModifierExpr.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentType";
		// argumentBaseType is synthesized only on TypeModifierExpr and on no other nonterminal in
		// this method.
		NTypeModifierExpr.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argumentBaseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argumentBaseType";
		// The newTy local exists on two host productions under different types. On decTypeExpr it
		// is a BaseTypeExpr, so it is sized from NBaseTypeExpr. On decTypeModifierExpr, below, it
		// is a TypeModifierExpr and is sized from NTypeModifierExpr.
		PdecTypeExpr.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Inference_sv_74_2_newTy__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeExpr]
			= new Lazy[NBaseTypeExpr.num_inh_attrs];
		PdecTypeExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Inference_sv_74_2_newTy__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeExpr]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Inference_sv:74:2:newTy";
		PdecTypeModifierExpr.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Inference_sv_146_2_newTy__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeModifierExpr]
			= new Lazy[NTypeModifierExpr.num_inh_attrs];
		PdecTypeModifierExpr.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Inference_sv_146_2_newTy__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decTypeModifierExpr]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:decTypeModifierExpr:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Inference_sv:146:2:newTy";
		// On TemplateArgs, paramNames is the only inherited attribute. mangledName, count,
		// canonicalType and the rest are synthesized.
		NTemplateArgs.occurs_syn
				[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "silver:langutil:pps";
		NTemplateArgs.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:mangledName";
		NTemplateArgs.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:count";
		NTemplateArgs.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argNames";
		NTemplateArgs.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramNames";
		NTemplateArgs.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:canonicalType";
		NTemplateArgs.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:containsErrorType";
		NTemplateArgs.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substDefs";
		// On TemplateArg, paramName is the only inherited attribute. It is the singular
		// counterpart of paramNames on the list.
		NTemplateArg.occurs_syn
				[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "silver:langutil:pp";
		NTemplateArg.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:mangledName";
		NTemplateArg.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:argName";
		NTemplateArg.occurs_inh
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramName";
		NTemplateArg.occurs_syn
				[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "edu:umn:cs:melt:ableC:abstractsyntax:host:canonicalType";
		NTemplateArg.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:containsErrorType";
		NTemplateArg.occurs_syn
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:substDefs";
		// The result local of mkTemplatedType is a BaseTypeExpr, so its storage has
		// NBaseTypeExpr.num_inh_attrs entries. The name written next shares the same index.
		PmkTemplatedType.localInheritedAttributes
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Type_sv_172_2_result__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_mkTemplatedType]
			= new Lazy[NBaseTypeExpr.num_inh_attrs];
		PmkTemplatedType.occurs_local
				[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Type_sv_172_2_result__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_mkTemplatedType]
			= "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:mkTemplatedType:local:edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Type_sv:172:2:result";
	}

}
