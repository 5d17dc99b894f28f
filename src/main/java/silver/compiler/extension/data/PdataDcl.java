/*
 * Models one `data` declaration (keyword, name, bracketed type parameters, equals sign,
 * constructors, semicolon) as a node of the attribute-grammar runtime, and rewrites it by
 * forwarding into a nonterminal declaration joined with the declarations produced by its
 * constructors. Children are held in fields that may start as unevaluated values; the typed
 * getters force them on first access and store the result back. Attribute equations live in static
 * tables shared by every instance, indexed by attribute number, and
 * initProductionAttributeDefinitions fills the unparse equation and the two inherited attributes
 * sent to the constructors child. Prodleton and Factory rebuild the node from a reflected AST or
 * from plain child arrays.
 */
package silver.compiler.extension.data;

import silver.compiler.definition.core.NAGDcl;
import silver.core.NOriginInfo;

public final class PdataDcl extends silver.compiler.definition.core.NAGDcl {

	/**
	 * Child positions in source order; getChild, getChildLazy, evalUndecorate and
	 * childInheritedAttributes all use these same indices, and the three terminal children sit at
	 * 0, 3 and 5 under the _G_ constants.
	 */
	public static final int i__G_5 = 0;
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_2 = 3;
	public static final int i_ctors = 4;
	public static final int i__G_0 = 5;
	/**
	 * One entry per child position, six in all; terminal slots are null and the nonterminal slots
	 * hold the qualified nonterminal name.
	 */
	public static final String[] childTypes = {null,"silver:compiler:definition:core:Name",
		"silver:compiler:definition:type:syntax:BracketedOptTypeExprs",null,"silver:compiler:extension:data:DataConstructors",
		null};
	/**
	 * The local attribute count comes from Init, so every local table below is sized from it.
	 */
	public static final int num_local_attrs = silver.compiler.extension.data.Init.count_local__ON__silver_compiler_extension_data_dataDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the AGDcl synthesized-attribute count; slots with no equation stay null, so
	 * getSynthesized returns null for them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Outer length 6, one slot per child; only the nonterminal children 1, 2 and 4 get inner
	 * arrays, so getChildInheritedAttributes returns null for the terminal positions.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	static {childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
	childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
	childInheritedAttributes[4] = new common.Lazy[NDataConstructors.num_inh_attrs];}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the AGDcl inherited-attribute count and returned unchanged by
	 * getForwardInheritedAttributes.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Six entries of -1, one for each child position.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either a value still to be forced or the forced result that a typed
	 * getter stored back.
	 */
	private Object child_dataKeyword;//TData_kwd
	private Object child_id;//NName
	private Object child_tl;//NBracketedOptTypeExprs
	private Object child_equalSign;//TEqual_t
	private Object child_ctors;//NDataConstructors
	private Object child_semiColon;//TSemi_t

	/**
	 * Only isUniqueInvocation and location go to the superclass; the children are stored as given,
	 * without forcing them.
	 */
	public PdataDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_dataKeyword, final Object c_id, final Object c_tl, final Object c_equalSign, final Object c_ctors, final Object c_semiColon, final Object location)  {
		super(isUniqueInvocation, location);
		child_dataKeyword = c_dataKeyword;
		child_id = c_id;
		child_tl = c_tl;
		child_equalSign = c_equalSign;
		child_ctors = c_ctors;
		child_semiColon = c_semiColon;
	}

	/**
	 * Chains to the full constructor with isUniqueInvocation set to false.
	 */
	public PdataDcl(final NOriginInfo origin, final Object c_dataKeyword, final Object c_id, final Object c_tl, final Object c_equalSign, final Object c_ctors, final Object c_semiColon, final Object location)  {
		this(origin, false, c_dataKeyword, c_id, c_tl, c_equalSign, c_ctors, c_semiColon, location);
	}

	/**
	 * Chains to the full constructor with a null origin.
	 */
	public PdataDcl(final boolean isUniqueInvocation, final Object c_dataKeyword, final Object c_id, final Object c_tl, final Object c_equalSign, final Object c_ctors, final Object c_semiColon, final Object location)  {
		this(null, isUniqueInvocation, c_dataKeyword, c_id, c_tl, c_equalSign, c_ctors, c_semiColon, location);
	}

	/**
	 * Uses both defaults: null origin and isUniqueInvocation false; evalUndecorate, reify,
	 * constructDirect and Factory all build through this constructor.
	 */
	public PdataDcl(final Object c_dataKeyword, final Object c_id, final Object c_tl, final Object c_equalSign, final Object c_ctors, final Object c_semiColon, final Object location)  {
		this(null, c_dataKeyword, c_id, c_tl, c_equalSign, c_ctors, c_semiColon, location);
	}

	/**
	 * common.Util.demand forces a lazy child; writing the result back means later calls skip
	 * evaluation and return the same object, and a child of the wrong type fails at the cast.
	 */
	public final silver.compiler.definition.core.TData_kwd getChild__G_5() {
		silver.compiler.definition.core.TData_kwd result = (silver.compiler.definition.core.TData_kwd) common.Util.demand(child_dataKeyword);
		child_dataKeyword = result;
		return result;
	}

	public final silver.compiler.definition.core.NName getChild_id() {
		silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(child_id);
		child_id = result;
		return result;
	}

	public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
		silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	public final silver.compiler.definition.core.TEqual_t getChild__G_2() {
		silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(child_equalSign);
		child_equalSign = result;
		return result;
	}

	public final NDataConstructors getChild_ctors() {
		NDataConstructors result = (NDataConstructors) common.Util.demand(child_ctors);
		child_ctors = result;
		return result;
	}

	public final silver.compiler.definition.core.TSemi_t getChild__G_0() {
		silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(child_semiColon);
		child_semiColon = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild__G_5();
			case 1:
				return this.getChild_id();
			case 2:
				return this.getChild_tl();
			case 3:
				return this.getChild__G_2();
			case 4:
				return this.getChild_ctors();
			case 5:
				return this.getChild__G_0();
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return child_dataKeyword;
			case 1:
				return child_id;
			case 2:
				return child_tl;
			case 3:
				return child_equalSign;
			case 4:
				return child_ctors;
			case 5:
				return child_semiColon;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) { switch (index) { default: return null; }}

	public final int getNumberOfChildren() {
		return 6;
	}

	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds an undecorated copy: the nonterminal children come back undecorated through the
	 * context, the terminal fields are reused directly, and the copy keeps this node's location
	 * annotation.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PdataDcl(child_dataKeyword,context.childUndecoratedLazy(i_id),context.childUndecoratedLazy(i_tl), child_equalSign,context.childUndecoratedLazy(i_ctors),child_semiColon, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Builds appendAGDcl of two parts: a nonterminalDcl and the ctors child's ctorDcls attribute.
	 * The qualifier is dataNTQualifier, wrapping the original data keyword taken as-is, around
	 * nilNTQualifier. The name and type list are passed as undecorated forms of the decorated
	 * children, and no modifiers are added. For example `data T<a> = ...;` forwards to a
	 * nonterminal declaration of T<a> joined with its constructors' declarations.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return new silver.compiler.definition.core.PappendAGDcl(false,new silver.compiler.definition.core.PnonterminalDcl(false,new silver.compiler.definition.core.PdataNTQualifier(false, context.childAsIsLazy(i__G_5),new silver.compiler.definition.core.PnilNTQualifier(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	// Each location thunk recovers the term that was decorated from the context and reads its
	// location annotation, so the parts of the forwarded tree report this declaration's own
	// location.
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}})),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}})),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	// The `nonterminal` keyword is not in the source text, so it is created here with the text
	// "nonterminal" and a bogusLoc location.
	return new silver.compiler.definition.core.TNonTerminal_kwd(new common.StringCatter("nonterminal"),silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
	}}),common.Thunk.transformUndecorate(context.childDecoratedLazy(i_id)),common.Thunk.transformUndecorate(context.childDecoratedLazy(i_tl)),new silver.compiler.definition.core.PnonterminalModifiersNone(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}})),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	// A fresh `;` terminal with a bogusLoc location, created the same way, closes the nonterminal
	// declaration.
	return new silver.compiler.definition.core.TSemi_t(new common.StringCatter(";"),silver.core.PbogusLoc.invoke(new common.OriginContext(context.getNode(), null)));
	}}),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}})),context.childDecoratedSynthesizedLazy(i_ctors,silver.compiler.extension.data.Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors),new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	public final Object eval() {
	return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	}}));
	}

	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	/**
	 * Indexed by local attribute number; slots with no definition are null.
	 */
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }

	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Reads occurs_local, whose length is num_local_attrs, so an index outside that range throws.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * This fully qualified production name is also what the Prodleton and Factory.toString report.
	 */
	public String getName() {
		return "silver:compiler:extension:data:dataDcl";
	}

	/**
	 * A new base type representation is built on each call, naming AGDcl, the nonterminal this
	 * production belongs to.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}


	/**
	 * Writes into the static tables, so the equations apply to every instance; they stay null
	 * until this runs.
	 */
	static void initProductionAttributeDefinitions() {
		// Concatenates "data ", the name's unparse, the type list's unparse, " = ", the
		// constructors' unparse and ";". Nothing separates the name from the type list, so a name
		// "T", a type list "<a>" and constructors "C" give "data T<a> = C;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.StringCatter(new common.StringCatter("data "),new common.StringCatter((common.StringCatter)context.<silver.compiler.definition.core.NName>childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new common.StringCatter((common.StringCatter)context.<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>childDecorated(i_tl).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new common.StringCatter(new common.StringCatter(" = "),new common.StringCatter((common.StringCatter)context.<NDataConstructors>childDecorated(i_ctors).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors),new common.StringCatter(";"))))));
			}};
		// The ntName inherited by the constructors is the name attribute of the decorated id
		// child.
		childInheritedAttributes[i_ctors][silver.compiler.extension.data.Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.<silver.compiler.definition.core.NName>childDecorated(i_id).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}};
		// The ntTypeArgs inherited by the constructors are the undecorated type list, so they
		// receive the syntax tree and not its decoration.
		childInheritedAttributes[i_ctors][silver.compiler.extension.data.Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs)context.<silver.compiler.definition.type.syntax.NBracketedOptTypeExprs>childDecorated(i_tl).undecorate();
			}};
	}
	/**
	 * Runtime type information for this production, used to rebuild instances from ASTs or from
	 * child arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PdataDcl> {
		@Override
		public PdataDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The assert only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int iaLocation = 0;
			common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:dataDcl AST.");
			if (childASTs.length != 6)
				throw new common.exceptions.SilverError("Production silver:compiler:extension:data:dataDcl expected 6 child(ren), but got " + String.valueOf(childASTs.length) + ".");
			String expectAnnotationNames[] = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so any missing or extra annotation is
			// rejected.
			if (!java.util.Arrays.equals(annotationNames, expectAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:compiler:extension:data:dataDcl expected " + common.Util.namesToString(expectAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			int c = 0;
			Object c_dataKeyword = null;
			Object c_id;
			try {
				c_dataKeyword = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[c++]);
			} catch (common.exceptions.SilverException e) {
				// The c++ in the failing call has already advanced c, so --c gives the failing
				// position, 0 for the keyword; the later handlers give 1 through 5 the same way.
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_5", 6, --c, e);
			}
			Object c_tl;
			try {
				c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[c++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "id", 6, --c, e);
			}
			Object c_equalSign;
			try {
				c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[c++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "tl", 6, --c, e);
			}
			Object c_ctors;
			try {
				c_equalSign = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[c++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_2", 6, --c, e);
			}
			Object c_semiColon;
			try {
				c_ctors = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[c++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "ctors", 6, --c, e);
			}
			Object location;
			try {
				c_semiColon = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[c++]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:data:dataDcl", "_G_0", 6, --c, e);
			}
			try {
				// location is the only annotation, so its AST is at index 0.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[iaLocation]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:data:dataDcl", "silver:core:location", e);
			}
			return new PdataDcl(c_dataKeyword, c_id, c_tl, c_equalSign, c_ctors, c_semiColon, location);
		}

		@Override
		public PdataDcl constructDirect(final Object[] children, final Object[] annos) {
			int c = 0;
			Object c_dataKeyword = children[c++];
			Object c_id = children[c++];
			Object c_tl = children[c++];
			Object c_equalSign = children[c++];
			Object c_ctors = children[c++];
			Object c_semiColon = children[c++];
			int iaLocation = 0;
			Object location = annos[iaLocation++];
			return new PdataDcl(c_dataKeyword, c_id, c_tl, c_equalSign, c_ctors, c_semiColon, location);
		}

		public String getName() {
			return "silver:compiler:extension:data:dataDcl";
		}

		/**
		 * The production reports AGDcl's nonterminalton as its parent type.
		 */
		public common.RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return silver.compiler.definition.core.NAGDcl.nonterminalton;
		}

		public String getTypeUnparse() {
			// The declared signature of the production, with its child names and terminal tokens
			// in order.
			return "top::AGDcl ::= 'data' id::Name tl::BracketedOptTypeExprs '=' ctors::DataConstructors ';' ";
		}

		public int getChildCount() {
			return 6;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			// Returns the occurs_inh array as seen from PdataDcl.
			return PdataDcl.occurs_inh;
		}

		public String[] getChildTypes() {
			return PdataDcl.childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			// Exposes the same shared table the instances use, including its null inner slots for
			// terminal children.
			return PdataDcl.childInheritedAttributes;
		}
	}

	@Override
	public common.RTTIManager.Prodleton<PdataDcl> getProdleton() {
		return prodleton;
	}

	/**
	 * One shared Prodleton serves every instance, through getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PdataDcl> prodleton = new Prodleton();

	/**
	 * Builds nodes from positional arrays: children 0 to 5 in source order and annotations[0] as
	 * the location.
	 */
	public static final class Factory extends common.NodeFactory<NAGDcl> {
		public final NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdataDcl(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}

		/**
		 * A curried function type: FunctionTypeRep(6, {"location"}) is applied to the six child
		 * types in order, then to Location for the named annotation, and finally to AGDcl as the
		 * result.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:definition:core:Data_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:extension:data:DataConstructors")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		public final String toString() {
			return "silver:compiler:extension:data:dataDcl";
		}
	}

	/**
	 * The shared factory instance through which generic code can construct this production.
	 */
	public static final common.NodeFactory<NAGDcl> factory = new Factory();
}
