/*
 * Models the C predefined identifier `__func__` as an expression node that has no children and
 * carries one location annotation. initProductionAttributeDefinitions fills static attribute
 * tables that every instance shares. Those tables give the node its host copy, empty bases for
 * five collection attributes, a parenthesised pretty-print and a pointer-to-const-char type.
 * Instances are built through the constructors, the Factory, or the nested Prodleton, whose reify
 * checks an AST before rebuilding the node from its reified location. The per-instance accessors
 * only index into these static tables, so each node sees whatever the initializer stored there.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbuiltinLoc;
import silver.core.PgetTermThatWasDecorated;

/**
 * Extends NExpr, so the synthesized and inherited attribute table sizes below come from NExpr's
 * counts, not from anything declared here.
 */
public final class PpredefinedFuncExpr extends NExpr {


	// No Children
	
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_predefinedFuncExpr;
	
	/**
	 * Every other constructor funnels into this one, and only the uniqueness flag and the location
	 * reach the superclass. The location may be a plain value or a thunk, as the host attribute
	 * passes.
	 */
	public PpredefinedFuncExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
	}
	
	public PpredefinedFuncExpr(final NOriginInfo origin, final Object anno_silver_core_location) {
		// Defaults the uniqueness flag to false.
		this(origin, false, anno_silver_core_location);
	}
	
	public PpredefinedFuncExpr(final boolean isUniqueInvocation, final Object anno_silver_core_location) {
		// Supplies a null origin.
		this(null, isUniqueInvocation, anno_silver_core_location);
	}
	
	public PpredefinedFuncExpr(final Object anno_silver_core_location) {
		// Form used by reify, constructDirect and the Factory, giving a null origin and a
		// non-unique node.
		this(null, anno_silver_core_location);
	}
	
	// No Children
	
	public Object getChild(final int i) {
		// With no children, every index, including negative or out-of-range ones, falls to default
		// and yields null rather than throwing.
		switch(i) {
			
			default: return null;
		}
	}
	
	/**
	 * Follows the same rule as getChild: any index returns null.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			
			default: return null;
		}
	}
	
	/**
	 * Decoration-site lookups likewise return null for every index.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			
			default: return null;
		}
	}
	
		/**
		 * Must stay in agreement with the empty childTypes and childInheritedAttributes arrays and
		 * with Prodleton.getChildCount.
		 */
		public final int getNumberOfChildren() {
		return 0;
	}
	
	
	/**
	 * Holds local attribute names sized by num_local_attrs and read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	

	public static final String[] childTypes = new String[] {
	};
	
	// Only applies to this occurrence
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * Reads the shared static table, so every instance returns the same Lazy for a given slot;
	 * slots the initializer never sets stay null.
	 */
	public common.Lazy getSynthesized(final int synIndex) { return synthesizedAttributes[synIndex]; }
	
	
	
	/**
	 * Empty because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {
	};
	
	// Only applies to this occurrence
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public common.Lazy[] getLocalInheritedAttributes(final int localIndex) { return localInheritedAttributes[localIndex]; }
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
	/**
	 * Returns this node itself; with no children there is nothing to strip back.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode ctx) {
		return this;
	}
	
	/**
	 * Reports no forwarding; evalForward below throws an internal error if invoked anyway.
	 */
	public final boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode ctx) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr erroneously claimed to forward");
	}
	/**
	 * Sized for all of NExpr's inherited attributes and handed out directly by
	 * getForwardInheritedAttributes.
	 */
	public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[NExpr.num_inh_attrs];
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	/**
	 * Entries keep Java's default of false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public common.Lazy getLocal(final int localIndex) { return localAttributes[localIndex]; }
	public common.Lazy getLocalDecSite(final int localIndex) { return localDecSites[localIndex]; }
	
	/**
	 * Zero-length because there are no children to carry context type variables.
	 */
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	/**
	 * This name string and the type string below are repeated in Prodleton and Factory, so a
	 * change must be made in all three places.
	 */
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr";
	}
	
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	
	/**
	 * Populates the shared tables. Each collection attribute slot is created only when it is still
	 * null, so a collection object already installed there is kept, and only its base contribution
	 * is set here.
	 */
	static void initProductionAttributeDefinitions() {
		
		// The host copy is a new non-unique node whose location is deferred in a thunk. When
		// forced, the thunk finds the term that was decorated and reads its location annotation.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PpredefinedFuncExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
					// Location of the term that was decorated
					return ((Alocation) common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}}));
			}
		};
		// For errors, the base is the empty list, obtained as mempty of the list Plus monoid, so
		// this node contributes no errors of its own.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// globalDecls follows the same create-if-null, empty-list-base pattern.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// functionDecls: same pattern with an empty-list base.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// defs: same pattern, so this node introduces no definitions.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// freeVariables: same pattern, so the expression reports no free variables of its own.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return common.Util.<common.ConsCell>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// Pretty-prints as the text __func__ wrapped by the parens combinator, for example
		// (__func__).
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter("__func__")));
			}
		};
		// The type is a pointer whose own qualifier list is empty. It points to a builtin signed
		// char whose qualifiers come from foldQualifier, so in C terms the result is const signed
		// char *.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {

			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PpointerType(false, new PnilQualifier(false), new PbuiltinType(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { // PointerType
					public final Object eval() {
						// The qualifier list is a one-element cons list: a const qualifier whose
						// location is the builtin location built from the string host, ended by
						// nil.
						return PfoldQualifier.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(new PconstQualifier(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { // ConstQualifier
							public final Object eval() {
								return PbuiltinLoc.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("host"));
							}
						})) // ConsCell BuiltinType
						, common.ConsCell.nil)); // ConsCell PointerType
					}
				}), new PsignedType(false, new PcharType(false)))); // BuiltinType PointerType
			}
		};

	}
	
	
	
	
	
// ----------------------------------------------------------------
// ----------------------------------------------------------------
	
	// Reflection
	public static final class Prodleton extends common.RTTIManager.Prodleton<PpredefinedFuncExpr> {
	
		/**
		 * Must match the outer class's getName string.
		 */
		public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr"; }
		
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
	
	
		/**
		 * The empty right-hand side reflects a signature with no children.
		 */
		public final String getTypeUnparse() { return "top::Expr ::= "; }
		
		public final int getChildCount() {
			return 0;
		}
		/**
		 * One annotation, matching the single name in reify's annoNames and the single entry read
		 * by constructDirect and the Factory.
		 */
		public final int getAnnoCount() {
			return 1;
		}
		
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
		// Reify an instance of this production
		// Arguments:
		// rules_ The reification rules
		// expectedType_ The expected type, checked against this production's type
		// children_ The AST storage for the children
		// annoNames_ The names of the annotations in the annoAsts_ array
		// annoAsts_ The annotations in AST form
		// Returns:
		// The reified object
		public final PpredefinedFuncExpr reify(final NAST origAST, final common.ConsCell rules_, final common.TypeRep expectedType_, final NAST[] children_, final String[] annoNames_, final NAST[] annoAsts_) {
			// Names and ASTs are paired by position, so their lengths must match; this check runs
			// only when Java assertions are enabled.
			assert (annoNames_.length == annoAsts_.length);
			
			// Callers must supply annotations in this order, because Arrays.equals below compares
			// position by position.
			final String[] annoNames = { // the actual names of the annotations for this production
				"silver:core:location",
			};
	
			// Error check both our arguments and our children
			int index = 0;
			{ // Ensure the reified AST is the correct result type
				final common.TypeRep expected = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
				// Unification accepts an expected type that is or can be made Expr; otherwise
				// reify fails with a message naming both types.
				if (!common.TypeRep.unify(expectedType_, expected)) {
					throw new common.exceptions.SilverError("reify is constructing " + expectedType_.toString() + ", but found " + expected.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr AST.");
				}
			}
			
			{ // Ensure this is the correct number of children
				// Any child AST at all is rejected, since this production takes zero children.
				if (children_.length != 0) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr expected " + "0 child(ren), but got " + children_.length + ".");
				}
			}
			
			{ // Ensure the correct annotations were given, by name.
				// The name lists must match exactly, so a missing, extra or renamed annotation
				// fails. An empty supplied list is printed as none in the message.
				if (!Arrays.equals(annoNames_, annoNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr expected " + common.Util.namesToString(annoNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames_, "none") + ".");
				}
			}
	
			// Reify annotations
			final Object anno_silver_core_location; try {
				// Reading annoAsts_[0] stays in bounds only because the name check above
				// guarantees exactly one name, and the assertion pairs it with one AST.
				anno_silver_core_location = (Object) common.Reflection.reify(rules_, new common.BaseTypeRep("silver:core:Location"), annoAsts_[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure so the trace names both this production and the annotation
				// being reified.
				throw new common.exceptions.AnnotationReifyTraceException(getName(), "silver:core:location", e);
			}
			
				
			// Finally, construct the instance now that the annotations are reified.
			return new PpredefinedFuncExpr(anno_silver_core_location);
		
		}
	
		// Direct construction from already-built children and annotations.
		// Arguments:
		// children_ The child terms
		// annotations_ The annotations
		public final PpredefinedFuncExpr constructDirect(final Object[] children_, final Object[] annotations_) {
			// The counter reads annotations in declaration order, and children_ is not read
			// because there are none.
			int index = 0;
			final Object anno_silver_core_location = (Object) (Object) annotations_[index++];
				return new PpredefinedFuncExpr(anno_silver_core_location);
		}
	}
	/**
	 * Returns the shared static Prodleton, the same object for every instance.
	 */
	public final common.RTTIManager.Prodleton<PpredefinedFuncExpr> getProdleton() { return prodleton; }
	public static final common.RTTIManager.Prodleton<PpredefinedFuncExpr> prodleton = new Prodleton();
	
// ----------------------------------------------------------------
// ----------------------------------------------------------------
	
	// NodeFactory
	public static final class Factory extends common.NodeFactory<NExpr> {
		/**
		 * Takes the location from annotations[0] and reads neither origin nor children. An empty
		 * annotations array raises ArrayIndexOutOfBoundsException.
		 */
		public final NExpr invoke(final common.OriginContext origin, final Object[] children, final Object[] annotations) {
			return new PpredefinedFuncExpr(
				(Object) annotations[0]
			);
		}
		public final common.AppTypeRep getType() {
			// Encodes the constructor's signature: a named location parameter of type Location
			// applied to a function type, with Expr as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{"location", }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:predefinedFuncExpr";
		}
	}
	/**
	 * Shared factory instance used to build this node generically from argument arrays.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();
	
}
