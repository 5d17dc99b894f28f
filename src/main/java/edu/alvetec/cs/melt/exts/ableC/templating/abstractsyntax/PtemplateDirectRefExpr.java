/*
 * Defines an expression node for a direct reference to a template instantiation: a name with a
 * list of template argument names. Pretty-printing renders it as the name followed by the
 * arguments in angle brackets. Its meaning comes entirely from its forward: a plain direct
 * reference to a name computed by PtemplateMangledName from the name and the argument
 * representations, wrapped so that the instantiation declaration (plus any warning) is injected at
 * global scope. The name child is decorated in the enclosing environment and exposes a
 * templateItem, which is kept as a local. The argument child is decorated in the global
 * environment and receives the parameter names and kinds read from that item.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.rewrite.Pfail;

/**
 * Static tables are shared by every instance and are indexed by attribute number;
 * initProductionAttributeDefinitions fills them, so lookups through the getters find no definition
 * until it has run.
 */
public final class PtemplateDirectRefExpr extends NExpr {
	/**
	 * Child positions used by getChild and getChildLazy: 0 is the name and 1 is the argument list.
	 */
	public static final int i_n = 0;
	public static final int i_tas = 1;
	/**
	 * Type names of the two children, in the same order as the child indices above.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name","edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectRefExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer index is the child position; each inner array is sized to that child's nonterminal
	 * inherited-attribute count in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * A value of -1 for both children means neither child's inherited attributes depend on a
	 * context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		/**
		 * Inherited attribute setup. ----------------------------------
		 */
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
		// The argument list's row is sized by NTemplateArgNames, so the env, substEnv, paramNames
		// and paramKinds slots written later must fall within that count.
		childInheritedAttributes[1] = new Lazy[NTemplateArgNames.num_inh_attrs];
	}
	/**
	 * Each child field holds either a still-unevaluated thunk or the evaluated node; the typed
	 * getters replace the thunk with its value on first demand.
	 */
	private Object child_n;
	private Object child_tas;
	/**
	 * The origin argument is accepted but not stored by this constructor; only the uniqueness flag
	 * and location reach the superclass.
	 */
	public PtemplateDirectRefExpr(final NOriginInfo origin, final boolean isUniqueInvocation,final Object n, final Object tas, final Object location) {
		/** Production Construction */
		super(isUniqueInvocation, location);
		this.child_n = n;
		this.child_tas = tas;
	}
	public PtemplateDirectRefExpr(final NOriginInfo origin,final Object n, final Object tas, final Object location) {
		this(origin,false,n, tas, location);
	}
	public PtemplateDirectRefExpr(final boolean isUniqueInvocation,final Object n, final Object tas, final Object location) {
		this(null,isUniqueInvocation,n, tas, location);
	}
	public PtemplateDirectRefExpr(final Object n, final Object tas, final Object location) {
		this(null,n, tas, location);
	}
	/**
	 * Forces the name child with Util.demand, casts it to NName and writes it back, so later calls
	 * skip re-evaluation; a child of another type fails with ClassCastException here.
	 */
	public final NName getChild_n() {
		final NName result;
		Object localChild;
		localChild = Util.demand(this.child_n);
		result = (NName)localChild;
		this.child_n = result;
		return result;
	}
	/**
	 * Same demand-and-cache step as getChild_n, for the argument-list child.
	 */
	public final NTemplateArgNames getChild_tas() {
		final NTemplateArgNames result;
		Object localChild;
		localChild = Util.demand(this.child_tas);
		result = (NTemplateArgNames)localChild;
		this.child_tas = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Indices other than 0 and 1 yield null rather than throwing.
		switch (index) {
			case 0: return getChild_n();
			case 1: return getChild_tas();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is, which may still be an unevaluated thunk if the typed
		// getter has not run yet.
		switch (index) {
			case 0: return this.child_n;
			case 1: return this.child_tas;
			default: return null;
		}
	}
	/**
	 * No child has a declaration-site definition, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Index is an Expr synthesized-attribute number; slots this production leaves undefined return
	 * null.
	 */
	public Lazy getSynthesized(final int index) {
		return PtemplateDirectRefExpr.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PtemplateDirectRefExpr.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PtemplateDirectRefExpr.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the children's undecorated lazy values, keeping this
	 * node's location annotation and using the default origin and uniqueness.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtemplateDirectRefExpr(
			context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1),
			this.anno_silver_core_location
		);
	}
	/**
	 * Always true, so attributes not defined by this production are taken from the tree built in
	 * evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	// Forwards to a reference to the mangled instantiation name, injecting the instantiation declarations globally.
	public Node evalForward(final DecoratedNode context) {
		// First argument is the declaration list to lift to global scope; second is the reference
		// expression that replaces this node.
		return new PinjectGlobalDeclsExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// foldDecl turns the combined list into a single declaration; the list is warnings
				// first, then the argument declarations, then the instantiation.
				return PfoldDecl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// List append (the Semigroup instance for lists) joins the optional
						// warning list with the rest.
						return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// A warning is produced only when the name's templateLookupCheck
								// list is empty and the argument list's errors are non-empty. For
								// example, a resolved template with one bad argument gives
								// [warnDecl(errors)], while a failed lookup gives nil here
								// whatever the argument errors.
								return Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)).booleanValue() ? new ConsCell(new PwarnDecl(false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), ConsCell.nil) : ConsCell.nil;
							}}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Argument-side declarations come before the new
								// templateExprInstDecl, built from the undecorated name and the
								// argument representations, so anything those declarations
								// introduce precedes the instantiation.
								return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames), new ConsCell(new PtemplateExprInstDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), ConsCell.nil)}, null);
							}})}, null);
					}}));
			}}), new PdirectRefExpr(false, new Pname(false, new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// The referenced name is derived from the name's string and the same argument
				// representations passed to templateExprInstDecl above.
				return PtemplateMangledName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
			}}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// Each of the three location thunks reads the location of the term that was
				// decorated, so the name, reference and wrapper all report this node's source
				// position.
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}})), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
	}
	/**
	 * Forward-inherited slots are never written in this class, so the forward's inherited
	 * attributes come from the default forwarding behavior.
	 */
	public Lazy[] getForwardInheritedAttributes() { return PtemplateDirectRefExpr.forwardInheritedAttributes; }
	/**
	 * localIsForward is never set here, so every key reads false.
	 */
	public boolean getLocalIsForward(final int key) { return PtemplateDirectRefExpr.localIsForward[key]; }
	public Lazy getLocal(final int key) {
		return PtemplateDirectRefExpr.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PtemplateDirectRefExpr.localDecSites[key];
	}
	/**
	 * Count comes from the shared Init constant that also sized the local tables.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * occurs_local is allocated but not filled in this class, so entries read null unless set
	 * elsewhere.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr";
	}
	/**
	 * Type is the Expr nonterminal regardless of the children.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Installs the attribute equations into the static tables; both child rows must already be
	 * allocated by the static block.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty print is the name's pp followed by "<", the args, then ">". With args printing as
		// int and char, the result is name<int, char>.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
					}}), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// ppImplode puts ", " between the argument pps; an empty list
								// gives nothing between the brackets, so name<>.
								return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
							}})}, null);
					}})), new Ptext(false, new StringCatter(">"))));
			}
		};
		// The name child is resolved in the same environment this expression received.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The templateItem local is simply the name's templateItem synthesized attribute, shared
		// by the paramNames and paramKinds equations below.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_9_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectRefExpr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
		// Arguments are looked up in globalEnv of the enclosing environment, not the enclosing
		// environment itself.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PglobalEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// The substitution environment is the rewrite strategy fail.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pfail(false);
			}
		};
		// Parameter names come from the template item found via the name, letting the argument
		// list match its entries to parameters.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_9_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectRefExpr)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
			}
		};
		// Parameter kinds come from that same template item, read through the local as is rather
		// than re-decorating it.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_9_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectRefExpr)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
			}
		};
	}
	/**
	 * Runtime descriptor used to rebuild this production from an AST value, construct it from
	 * arrays and report its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtemplateDirectRefExpr> {
		@Override
		public PtemplateDirectRefExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays run in parallel, so they must have equal length.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Fails when the requested result type cannot be unified with Expr.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr AST.");
			}
			// The AST must have exactly two children, matching n and tas.
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Annotation names must be exactly the single location annotation, in that order;
			// extra, missing or other names raise an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object n = null;
			// A reification failure in a child is rethrown tagged with the production, child name,
			// child count and position (0 for n, 1 for tas).
			try { n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr", "n", 2, 0, e); }
			Object tas = null;
			try { tas = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"), childASTs[1]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr", "tas", 2, 1, e); }
			Object location = null;
			// The location annotation is reified separately and failures are tagged with the
			// annotation name.
			try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr", "silver:core:location", e); }
			return new PtemplateDirectRefExpr(n, tas, location);
		}
		@Override
		public PtemplateDirectRefExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object n = children[counter];
			++counter;
			final Object tas = children[counter];
			++counter;
			counter = 0;
			final Object location = annos[counter];
			++counter;
			return new PtemplateDirectRefExpr(n, tas, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		/**
		 * Signature: an Expr built from a Name and a TemplateArgNames.
		 */
		public String getTypeUnparse() {
			return "top::Expr ::= n::Name tas::TemplateArgNames ";
		}
		public int getChildCount() {
			return 2;
		}
		/**
		 * One annotation, location.
		 */
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PtemplateDirectRefExpr.occurs_inh;
		}
		public String[] getChildTypes() {
			return PtemplateDirectRefExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtemplateDirectRefExpr.childInheritedAttributes;
		}
	}
	public static final RTTIManager.Prodleton<PtemplateDirectRefExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PtemplateDirectRefExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Function-style constructor: children[0] is the name, children[1] the argument list and
	 * annotations[0] the location; the origin context is not used.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtemplateDirectRefExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type with two positional parameters and the named location parameter,
			// applied in order to Name, TemplateArgNames and Location, giving Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectRefExpr";
		}
	}
	/**
	 * Shared factory instance for building this production through the NodeFactory interface.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
}
